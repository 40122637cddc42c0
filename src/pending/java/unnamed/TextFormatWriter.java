/*
 * Renders a Message as protobuf-style text by reflection. writeMessage collects the public
 * no-argument has and get methods and all set method names, decides which fields to print, and
 * passes each value to writeField. writeField flattens lists and maps and converts the camel-case
 * name to snake_case. It quotes and escapes strings and ByteStrings, puts nested messages and map
 * entries in braces two spaces deeper, and writes other values in their string form. The two
 * methods recurse into each other for nested messages, appendIndent supplies every line's leading
 * spaces, and unknown fields come last, named by field number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatWriter
{
    // Character array of spaces used when writing indentation
    public static final char[] SPACES = new char[80];

    static
    {
        // Filled when the class loads, before any appendIndent call copies from it.
        Arrays.fill(SPACES, ' ');
    }

    // Appends 'i' spaces to the builder
    public static void appendIndent(int i, StringBuilder builder)
    {
        int remaining = i;
        // Copies at most SPACES.length (80) spaces per pass: i = 170 appends 80, 80, then 10, and
        // zero or negative i appends nothing.
        while(remaining > 0)
        {
            int numToAppend = SPACES.length;
            if(remaining <= numToAppend)
            {
                numToAppend = remaining;
            }

            builder.append(SPACES, 0, numToAppend);
            remaining -= numToAppend;
        }
    }

    // Turns the value of the field into a string and appends it to the builder
    public static void writeField(StringBuilder builder, int i, String str, Object obj)
    {
        // A list writes one entry per element under the same name, so an empty list writes
        // nothing.
        if(obj instanceof List)
        {
            List<?> list = (List<?>)obj;
            for(Object object : list)
            {
                writeField(builder, i, str, object);
            }
            return;
        }

        // Each map entry is written as its own repeated field and handled by the Map.Entry branch
        // below.
        if(obj instanceof Map)
        {
            Map<?, ?> map = (Map<?, ?>)obj;
            for(Map.Entry<?, ?> entry : map.entrySet())
            {
                writeField(builder, i, str, entry);
            }
            return;
        }

        // Every value starts on a new line at depth i.
        builder.append('\n');
        appendIndent(i, builder);

        String fieldName = str;
        if(!fieldName.isEmpty())
        {
            // Converts camelCase to snake_case by lowercasing the first char and turning each
            // later uppercase char into an underscore plus its lowercase form: "fooBarId" becomes
            // "foo_bar_id" and "URL" becomes "u_r_l", while digit-only unknown-field names pass
            // through unchanged.
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(Character.toLowerCase(fieldName.charAt(0)));
            for(int j = 1; j < fieldName.length(); j++)
            {
                char c = fieldName.charAt(j);
                if(Character.isUpperCase(c))
                {
                    nameBuilder.append("_");
                }
                nameBuilder.append(Character.toLowerCase(c));
            }
            fieldName = nameBuilder.toString();
        }

        builder.append(fieldName);

        if(obj instanceof String)
        {
            // Strings are encoded as UTF-8 and escaped with the same routine as ByteString values,
            // then wrapped in quotes.
            builder.append(": \"").append(BoxWriter.escapeBytes(new LiteralByteString(((String)obj).getBytes(Charsets.UTF_8)))).append('"');
            return;
        }

        if(obj instanceof ByteString)
        {
            builder.append(": \"").append(BoxWriter.escapeBytes((ByteString)obj)).append('"');
            return;
        }

        if(obj instanceof Message)
        {
            // Nested message fields go two spaces deeper, and the closing brace returns to depth
            // i.
            builder.append(" {");
            writeMessage((Message)obj, builder, i + 2);
            builder.append("\n");
            appendIndent(i, builder);
            builder.append("}");
            return;
        }

        if(obj instanceof Map.Entry)
        {
            builder.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>)obj;
            // i is raised by two for the key and value lines, so the closing brace uses i - 2 to
            // line up with the opening line.
            i += 2;
            writeField(builder, i, "key", entry.getKey());
            writeField(builder, i, "value", entry.getValue());
            builder.append("\n");
            appendIndent(i - 2, builder);
            builder.append("}");
            return;
        }

        // Any other value, such as numbers, booleans and enums, is written through
        // StringBuilder.append(Object), that is, its toString form.
        builder.append(": ").append(obj);
    }

    // Finds the message's fields through its getters by reflection and writes them to the builder
    public static void writeMessage(Message message, StringBuilder builder, int i)
    {
        // setValues holds only names, hasMap and getterMap keep the Method objects, and the
        // TreeMap makes fields print in sorted getter-name order.
        Set<String> setValues = new HashSet<>();
        HashMap<String, Method> hasMap = new HashMap<>();
        TreeMap<String, Method> getterMap = new TreeMap<>();

        // getDeclaredMethods covers only the message's own class, not inherited methods, and
        // static methods and names shorter than three characters are skipped.
        Method[] methods = message.getClass().getDeclaredMethods();
        for(Method method : methods)
        {
            int modifiers = method.getModifiers();
            if(!Modifier.isStatic(modifiers))
            {
                String name = method.getName();
                if(name.length() >= 3)
                {
                    if(name.startsWith("set"))
                    {
                        setValues.add(name);
                    }
                    else if((modifiers & 1) != 0 && method.getParameterTypes().length == 0)
                    {
                        if(name.startsWith("has"))
                        {
                            hasMap.put(name, method);
                        }
                        else if(name.startsWith("get"))
                        {
                            getterMap.put(name, method);
                        }
                    }
                }
            }
        }

        for(Map.Entry<String, Method> entry : getterMap.entrySet())
        {
            String name = entry.getKey().substring(3);
            // A getter ending in List, other than an OrBuilderList getter or a bare getList, is
            // written as a repeated field with the suffix dropped if it returns java.util.List, so
            // getTagsList prints as tags.
            if(name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List"))
            {
                Method method = getterMap.get("get" + name);
                if(method != null && method.getReturnType().equals(List.class))
                {
                    writeField(builder, i, name.substring(0, name.length() - 4), Message.invokeGetter(method, message));
                    continue;
                }
            }

            if(name.endsWith("Map") && !name.equals("Map"))
            {
                Method method2 = getterMap.get("get" + name);
                // Map getters must also be public and not marked @Deprecated, so getLabelsMap
                // prints as labels.
                if(method2 != null && method2.getReturnType().equals(Map.class) && !method2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method2.getModifiers()))
                {
                    writeField(builder, i, name.substring(0, name.length() - 3), Message.invokeGetter(method2, message));
                    continue;
                }
            }

            // Ordinary fields need a matching set method, and an XBytes getter is skipped when
            // getX also exists, so one field is not printed twice as text and as bytes.
            if(setValues.contains("set" + name) && (!name.endsWith("Bytes") || !getterMap.containsKey("get" + name.substring(0, name.length() - 5))))
            {
                Method method3 = getterMap.get("get" + name);
                Method method4 = hasMap.get("has" + name);
                if(method3 != null)
                {
                    Object value = Message.invokeGetter(method3, message);
                    boolean shouldWrite = true;

                    // Without a has method, the checks compute whether the value equals its type's
                    // default (false, 0, a float or double with all bits zero, an empty string or
                    // bytes, the first enum constant), and the result is then inverted so only
                    // non-default values print; -0.0 has a set sign bit and prints, and types not
                    // listed here, such as Long, always print.
                    if(method4 == null)
                    {
                        if(value instanceof Boolean)
                        {
                            shouldWrite = !(Boolean)value;
                        }
                        else if(value instanceof Integer)
                        {
                            shouldWrite = (Integer)value == 0;
                        }
                        else if(value instanceof Float)
                        {
                            shouldWrite = Float.floatToRawIntBits((Float)value) == 0;
                        }
                        else if(value instanceof Double)
                        {
                            shouldWrite = Double.doubleToRawLongBits((Double)value) == 0;
                        }
                        else if(value instanceof String)
                        {
                            shouldWrite = value.equals("");
                        }
                        else if(value instanceof ByteString)
                        {
                            shouldWrite = value.equals(ByteString.EMPTY);
                        }
                        else if(!(value instanceof Lazy))
                        {
                            if(value instanceof Enum)
                            {
                                shouldWrite = ((Enum<?>)value).ordinal() == 0;
                            }
                            else
                            {
                                shouldWrite = false;
                            }
                        }
                        else
                        {
                            Message defaultInstance = (Message)((Message)value).dynamicMethod(6);
                            shouldWrite = value == defaultInstance;
                        }

                        if(shouldWrite)
                        {
                            shouldWrite = false;
                        }
                        else
                        {
                            shouldWrite = true;
                        }
                    }
                    else
                    {
                        // With a has method, its Boolean result alone decides, so a present field
                        // holding a default value still prints.
                        shouldWrite = (Boolean)Message.invokeGetter(method4, message);
                    }

                    if(shouldWrite)
                    {
                        writeField(builder, i, name, value);
                    }
                }
            }
        }

        // Unknown fields come after all known ones, each named by its tag shifted right three
        // bits, which is the field number: tag 18 prints as 2.
        UnknownFieldSet unknownFields = message.unknownFields;
        if(unknownFields != null)
        {
            for(int j = 0; j < unknownFields.count; j++)
            {
                writeField(builder, i, String.valueOf(unknownFields.tags[j] >>> 3), unknownFields.values[j]);
            }
        }
    }
}
