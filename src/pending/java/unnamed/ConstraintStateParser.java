/*
 * Reads one state element's attributes from layout XML: an optional layout reference and four
 * dimensions. A reference to a layout resource is inflated, and its constraints are copied into a
 * new ConstraintSetBuilder.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintStateParser {

    /**
     * NaN marks a dimension the XML did not set, just as layoutId -1 marks a missing layout
     * reference.
     */
    public float widthValue;

    public float heightValue;

    public float translationValue;

    public float scaleValue;

    public int layoutId;

    public ConstraintStateParser(Context context, XmlResourceParser xmlResourceParser) {
        this.widthValue = Float.NaN;
        this.heightValue = Float.NaN;
        this.translationValue = Float.NaN;
        this.scaleValue = Float.NaN;
        this.layoutId = -1;
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), ConstraintStyleable.ATTRIBUTES);
        int indexCount = attributes.getIndexCount();
        // getIndexCount covers only the attributes present in the XML. getIndex maps each one to
        // its position in ConstraintStyleable.ATTRIBUTES, so the cases below follow that array's
        // order.
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            if (index == 0) {
                int resourceId = attributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                // Only a reference of resource type layout is inflated. The inflated root is cast
                // to ConstraintLayout, so it must be one.
                if ("layout".equals(resourceTypeName)) {
                    new ConstraintSetBuilder().copyFrom((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            } else if (index == 1) {
                // getDimension returns the value converted to pixels for the current display.
                this.scaleValue = attributes.getDimension(index, this.scaleValue);
            } else if (index == 2) {
                this.heightValue = attributes.getDimension(index, this.heightValue);
            } else if (index == 3) {
                this.translationValue = attributes.getDimension(index, this.translationValue);
            } else if (index == 4) {
                this.widthValue = attributes.getDimension(index, this.widthValue);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // The TypedArray must be recycled once and not read afterwards.
        attributes.recycle();
    }
}
