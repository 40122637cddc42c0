/*
 * Lists three firmware version ranges, each holding a fixed display label from getLabel.
 */
package unnamed;

public enum FirmwareRange {
    FW_8_PLUS("8.0+"), FW_7_TO_755("7.0 - 7.55"), FW_505_TO_672("5.0.5 - 6.72");

    private final String label;

    FirmwareRange(String s) { label = s; }


    public final String getLabel() {
        return label;
    }}
