package unnamed;

/**
 * Text steps of the data classes' toString.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder start(String label1, String value1, String label2, String value2, String label3) {
        StringBuilder sb = new StringBuilder(label1);
        sb.append(value1);
        sb.append(label2);
        sb.append(value2);
        sb.append(label3);
        return sb;
    }

    public static void appendTwoFields(StringBuilder sb, String label1, String value1, String label2, String value2) {
        sb.append(label1);
        sb.append(value1);
        sb.append(label2);
        sb.append(value2);
    }

    public static void appendBooleanPair(StringBuilder sb, boolean value1, String label2, boolean value2, String label3) {
        sb.append(value1);
        sb.append(label2);
        sb.append(value2);
        sb.append(label3);
    }

    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
