// Stand-in: group.Group, a group of no identified library: it takes in the groups merged into it.
package group;

import java.util.ArrayList;
import java.util.List;

public class Group {
    public final List<Group> merged = new ArrayList<>();

    public void merge(Group group) {
        if (group != null) {
            merged.add(group);
        }
    }
}
