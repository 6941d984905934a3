// Stand-in: licenses.LicenseList, a library's licences (AboutLibraries' Library of the version here holds another License).
package licenses;

import java.util.List;

public final class LicenseList {
    public final List<License> items;

    public LicenseList(List<License> items) {
        this.items = items;
    }
}
