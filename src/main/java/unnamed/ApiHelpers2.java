/*
 * Static adapters that either construct a platform builder for precomputed text parameters, text
 * classification contexts or text selection requests, or set or read one option on a job, job
 * parameters or static layout object. The methods share no state and can be called in any order.
 * Each one touches only the object passed in or the builder it returns.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

/// Thin wrappers around platform text and job APIs.
public abstract class ApiHelpers2 {
    public static void placeholderA() {
    }

    /**
     * The builder is returned unbuilt, so callers can change further options before calling build.
     */
    public static PrecomputedText.Params.Builder newTextParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static TextClassificationContext.Builder newContextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    /**
     * start and end are character indices into sequence and mark the selected range.
     */
    public static TextSelection.Request.Builder newSelectionRequestBuilder(CharSequence sequence, int start, int end) {
        return new TextSelection.Request.Builder(sequence, start, end);
    }

    public static void placeholderB() {
    }

    public static void setJobImportant(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setJobNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static void touchNetwork(JobParameters params) {
        params.getNetwork();
    }

    public static void buildTextParams(PrecomputedText.Params.Builder params) {
        params.build();
    }

    public static void setLineSpacingFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
