/*
 * Holds one typed custom attribute parsed from XML. parseAttributes reads a styled attribute set
 * and collects a name and a single typed value. It then stores a new instance in the caller's map
 * under that name. valueType decides, through setValue, which one of the value fields is filled;
 * the others keep their defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class CustomAttributeValue {
   public int colorValue;
   public boolean hasReference = false;
   public int intValue;
   public boolean booleanValue;
   public float floatValue;
   public String stringValue;
   public int valueType;

   /**
    * Takes only valueType from other, so hasReference stays false and the new value goes through
    * setValue.
    */
   public CustomAttributeValue(CustomAttributeValue other, Object value) {
      other.getClass();
      this.valueType = other.valueType;
      this.setValue(value);
   }

   public CustomAttributeValue() {
   }

   public static void parseAttributes(Context context, XmlResourceParser parser, HashMap map) {
      TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), CustomAttributeStyleable.ATTRIBUTES);
      int indexCount = array.getIndexCount();
      String name = null;
      int type = 0;
      boolean hasReference = false;
      Object value = null;

      // Each recognised index overwrites the name, or the value and type. When one entry holds
      // several value attributes, the last one read wins.
      for (int i = 0; i < indexCount; i++) {
         int index = array.getIndex(i);
         if (index == 0) {
            name = array.getString(index);
            if (name != null && name.length() > 0) {
               // Capitalises the first letter, e.g. "alpha" becomes "Alpha". Index 10 keeps its
               // string as written and sets hasReference.
               name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            }
         } else if (index == 10) {
            name = array.getString(index);
            hasReference = true;
         } else if (index == 1) {
            value = array.getBoolean(index, false);
            type = 6;
         } else if (index == 3) {
            value = array.getColor(index, 0);
            type = 3;
         } else if (index == 2) {
            value = array.getColor(index, 0);
            type = 4;
         } else if (index == 7) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dimension is scaled by display
            // density, e.g. 4 at density 2 gives 8. Index 4 keeps the raw dimension.
            value = TypedValue.applyDimension(
               1, array.getDimension(index, 0.0F), context.getResources().getDisplayMetrics()
            );
            type = 7;
         } else if (index == 4) {
            value = array.getDimension(index, 0.0F);
            type = 7;
         } else if (index == 5) {
            value = array.getFloat(index, Float.NaN);
            type = 2;
         } else if (index == 6) {
            value = array.getInteger(index, -1);
            type = 1;
         } else if (index == 9) {
            value = array.getString(index);
            type = 5;
         } else if (index == 8) {
            int resourceId = array.getResourceId(index, -1);
            // Falls back to a plain integer when the attribute holds no resource reference,
            // keeping -1 if neither is present.
            if (resourceId == -1) {
               resourceId = array.getInt(index, -1);
            }

            value = resourceId;
            type = 8;
         }
      }

      // Stored only when both a name and a value were read; an existing entry with the same name
      // is replaced.
      if (name != null && value != null) {
         CustomAttributeValue attribute = new CustomAttributeValue();
         attribute.valueType = type;
         attribute.hasReference = hasReference;
         attribute.setValue(value);
         map.put(name, attribute);
      }

      array.recycle();
   }

   public final void setValue(Object value) {
      // The type code is mapped through BitFlags.typeOf before a field is chosen. A value whose
      // class does not match the cast throws ClassCastException, and unmapped codes leave every
      // field unchanged.
      switch (BitFlags.typeOf(this.valueType)) {
         case 0:
         case 7:
            this.intValue = (Integer)value;
            return;
         case 1:
            this.floatValue = (Float)value;
            return;
         case 2:
         case 3:
            this.colorValue = (Integer)value;
            return;
         case 4:
            this.stringValue = (String)value;
            return;
         case 5:
            this.booleanValue = (Boolean)value;
            return;
         case 6:
            this.floatValue = (Float)value;
            return;
         default:
            return;
      }
   }
}
