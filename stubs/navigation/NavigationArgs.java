// Bridge: navigation.NavigationArgs hands on to androidx.navigation.NavArgs (navigation-common).
package navigation;

import androidx.navigation.NavArgs;

public interface NavigationArgs extends NavArgs {
}
