package unnamed;

/**
 * Written from its callers (AppUtilsKt.loadGameWidgetConfig, WidgetContentLambda 7): one game widget's saved
 * settings, in the order loadGameWidgetConfig reads them (account, console id "accountId:mac", console name, game
 * title id, game name, artwork URL, category, duid, what the widget's tap does).
 */
public final class WidgetConfig {
    public final long accountId;
    public final String consoleId;
    public final String consoleName;
    public final String titleId;
    public final String gameName;
    public final String artworkUrl;
    public final String category;
    public final String duid;
    public final ActionType action;

    public WidgetConfig(long accountId, String consoleId, String consoleName, String titleId, String gameName,
            String artworkUrl, String category, String duid, ActionType action) {
        this.accountId = accountId;
        this.consoleId = consoleId;
        this.consoleName = consoleName;
        this.titleId = titleId;
        this.gameName = gameName;
        this.artworkUrl = artworkUrl;
        this.category = category;
        this.duid = duid;
        this.action = action;
    }
}
