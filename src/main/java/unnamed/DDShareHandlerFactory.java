/*
 * Hands out a new DDShareHandler on every create call.
 */
package unnamed;

import android.app.Activity;

public class DDShareHandlerFactory {

    public DDShareHandler create(Activity activity) {
        return new DDShareHandler();
    }
}
