package unnamed;

/**
 * Mode of the main screen's "PSN account not found" dialog (DashboardDialogState.localPsnNotFound); Hidden = not showing.
 * The first commit names it OwnerRef there, a short name other merged classes share.
 */
public enum PsnNotFoundMode {
    Hidden
}
