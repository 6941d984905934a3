// Bridge: c5.i0_2 hands on to kotlin.NoWhenBranchMatchedException (kotlin-stdlib).
package c5;

import kotlin.NoWhenBranchMatchedException;

public class i0_2 extends NoWhenBranchMatchedException {
    public i0_2() {
        super();
    }
}
