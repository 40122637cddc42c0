/*
 * A string-keyed value map that accepts only booleans, bytes, ints, longs, floats, doubles and
 * strings, singly or as arrays. put stores boxed values and boxed arrays as given and copies
 * primitive arrays into boxed arrays. It stores null unchanged and reports any other type through
 * Diagnostics without storing it. putAll feeds every entry of a raw map through put, so the same
 * checks apply. An instance built with the int constructor has values null, and put then throws
 * NullPointerException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ParameterMap {



    public HashMap<String, Object> values;

    public ParameterMap() {
        values = new HashMap<String, Object>();
    }

    // leaves values unset
    public ParameterMap(int marker) {}

    /**
     * The value comes first and the key second. Callers passing them in the other order would
     * store the name under the value's string.
     */
    public void put( Object value, String name ) {

       // HashMap accepts null values, so this overwrites any earlier entry under name with null
       // rather than removing it.
       if (value == null) {
           values.put(name, null );
           return;
       }

       Class<?> type0 = value.getClass();


       // The check uses exact class matches. Short, Character, short[] and char[] are not listed,
       // so they fall through to the invalid-type report.
       if (type0 == Boolean.class || type0 == Byte.class || type0== Integer.class ||
                type0 == Long.class|| type0 == Float.class ||
                type0 == Double.class || type0 ==String.class || type0==Boolean[].class ||
               type0 == Byte[].class||type0==Integer[].class||type0 == Long[].class||
                type0==Float[].class||type0==Double[].class||type0==String[].class) {



           values.put(name, value );

       }else if (type0==boolean[].class) {

           boolean[] array = (boolean[])value;
           String label = ParameterData.label;


           // Elements are boxed one by one into a new array, so later writes to the caller's
           // primitive array do not reach the stored value. For example, int[]{1, 2} is stored as
           // Integer[]{1, 2}.
           Boolean[] mapped=new Boolean[array.length];
           for (int k = 0; k < array.length; ++k)
           {
               mapped[k] = array[k];
           }

           values.put(name,mapped);




       } else if (type0==byte[].class) {

           byte[] array = (byte[])value;
           String label = ParameterData.label;

           Byte[] mapped=new Byte[array.length];
           for (int k = 0; k < array.length; ++k)
           {
               mapped[k] = array[k];
           }

           values.put(name,mapped);



       } else if (type0==int[].class) {

           int[] array = (int[])value;
           String label = ParameterData.label;

           Integer[] mapped=new Integer[array.length];
           for (int k = 0; k < array.length; ++k)
           {
               mapped[k] =   array[k];
           }

           values.put(name,mapped);



       } else if (type0==long[].class) {

           long[] array = (long[])value;
           String label = ParameterData.label;
           Long[] mapped=new Long[array.length];
           for (int k = 0; k < array.length; ++k)
           {
               mapped[k] =   array[k];
           }

           values.put(name,mapped);



       } else if (type0==float[].class) {

           float[] array = (float[])value;
           String label = ParameterData.label;
           Float[] mapped=new Float[array.length];
           for (int k = 0; k < array.length; ++k)
           {
               mapped[k] =   array[k];
           }

           values.put(name,mapped);

       } else if (type0==double[].class) {

           double[] array = (double[])value;
           String label = ParameterData.label;
           Double[] mapped=new Double[array.length];
           for (int k = 0; k < array.length; ++k)
           {
               mapped[k] =   array[k];
           }

           values.put(name,mapped);

       }
       else {


                // For a rejected type nothing is stored, so any earlier value under name stays in
                // place.
                Diagnostics.reportInvalidType( name, "Key ", " has invalid type ", type0 );
               return;
       }

    }

    public void putAll(HashMap mapIn) {


       Set<Map.Entry<String,Object>> entries = mapIn.entrySet();

       // loop through each entry in the map
         Iterator<Map.Entry<String, Object>> iterator = entries.iterator();

      while( iterator.hasNext()){

           Map.Entry<String,Object> current = iterator.next();

            // The map is raw, so a non-String key fails with ClassCastException here, and entries
            // already copied stay in values.
            String mKey = current.getKey();

            Object mType = current.getValue();

            put(mType, mKey);


       }


    }


}
