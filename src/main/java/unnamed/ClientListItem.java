package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One console of the account's console list as the main screen offers it (ClientListLoader): its name, a second
 * text (the console's id, else its platform) and what tapping it does.
 */
public final class ClientListItem {
    public final String name;
    public final String detail;
    public final Function0 onClick;

    public ClientListItem(String name, String detail, Function0 onClick) {
        this.name = name;
        this.detail = detail;
        this.onClick = onClick;
    }
}
