package unnamed;

/**
 * Text steps of the data classes' toString: append a run of parts, or the last part and the closing text.
 */
public final class TextAppends {
    private TextAppends() {
    }

    public static void appendFields(StringBuilder sb, String value1, String label1, String value2, String label2) {
        sb.append(value1);
        sb.append(label1);
        sb.append(value2);
        sb.append(label2);
    }

    public static String finish(StringBuilder sb, String value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
