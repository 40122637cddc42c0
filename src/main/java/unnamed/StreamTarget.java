package unnamed;

/**
 * Which of a console's own stream settings its settings screen shows and edits: those for this network (Local) or
 * those over the internet (Remote). Written: the first commit names the type (StreamTarget / ConnectionType) and its
 * constant Local; the screen reads any other value as the remote settings.
 */
public enum StreamTarget {
    Local,
    Remote
}
