// Stand-in: bb.q_2 is kotlin.jvm.internal.Ref.IntRef (kotlin-stdlib), a final class whose field is named element,
// so this holds the counter itself under the name the sources use.
package bb;

public final class q_2 {
    public int k;
}
