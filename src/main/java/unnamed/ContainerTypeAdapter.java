/*
 * Reads and writes JSON in one of three modes, fixed by whichever constructor built the adapter.
 * caseId 0 maps JSON arrays to Java arrays of clazz. caseId 1 maps them to collections made by an
 * ObjectConstructor. caseId 2 delegates to a single adapter and checks the class of what it reads.
 * In modes 0 and 1 every element passes through the ElementHolder that wraps the element adapter,
 * and a JSON null maps to a Java null in both directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public final class ContainerTypeAdapter extends ValueAdapter {
   public static final ContainerAdapterFactory FACTORY = new ContainerAdapterFactory(0);
   public final int caseId;
   /**
    * An ElementHolder in modes 0 and 1 and a SingleAdapterHolder in mode 2; read and write cast it
    * according to caseId, so each constructor must keep this pairing.
    */
   public final Object elementAdapter;
   /**
    * The array component Class in mode 0, the ObjectConstructor in mode 1 and the expected Class
    * in mode 2.
    */
   public final Object type;

   public ContainerTypeAdapter(final GsonContext gson, final ValueAdapter elementAdapter, final Class clazz) {
      super();
      this.caseId = 0;
      this.elementAdapter = new ElementHolder(gson, elementAdapter, clazz);
      this.type = clazz;
   }

   @Override
   public final Object read(final InputReader input) {
      int caseId = this.caseId;
      Object result = null;
      Object elementAdapter = this.elementAdapter;
      Object type = this.type;
      switch (caseId) {
         case 0: {
            Class componentType = (Class)type;
            // token 9 is a JSON null
            if (input.peek() == 9) {
               input.nextNull();
            } else {
               // Elements are gathered into a list first because the array length is only known
               // once endArray is reached.
               ArrayList list = new ArrayList();
               input.beginArray();

               while (input.hasNext()) {
                  list.add(((ValueAdapter)((ElementHolder)elementAdapter).adapter).read(input));
               }

               input.endArray();
               int size = list.size();
               // toArray cannot fill a primitive array, so Array.set unboxes each element. For
               // example, JSON [1,2] with int gives new int[2], then set(0, 1) and set(1, 2).
               // Array.set throws IllegalArgumentException if an element cannot be unwrapped to
               // the component type.
               if (componentType.isPrimitive()) {
                  result = Array.newInstance(componentType, size);

                  for (int i = 0; i < size; ++i) {
                     Array.set(result, i, list.get(i));
                  }

               } else {
                  // toArray fills the presized array of the right runtime type, so the result is,
                  // for example, a String[] and not an Object[].
                  result = list.toArray((Object[])Array.newInstance(componentType, size));
               }
            }

            return result;
         }
         case 1:
            if (input.peek() == 9) {
               input.nextNull();
            } else {
               // Each read gets a fresh collection from the constructor, which decides the
               // concrete collection type.
               Collection collection = (Collection)((ObjectConstructor)type).construct();
               result = collection;
               input.beginArray();

               while (input.hasNext()) {
                  collection.add(((ValueAdapter)((ElementHolder)elementAdapter).adapter).read(input));
               }

               input.endArray();
            }

            return result;
         default: {
            Class expectedType = (Class)type;
            Object value = ((ValueAdapter)((SingleAdapterHolder)elementAdapter).adapter).read(input);
            // A null value passes the check, so a JSON null reads as null. Any other value of the
            // wrong class fails with its path, for example "Expected a java.lang.String but was
            // java.lang.Integer; at path ...".
            if (value != null && !expectedType.isInstance(value)) {
               throw new JsonSyntaxException("Expected a " + expectedType.getName() + " but was "
                       + value.getClass().getName() + "; at path " + input.getPath(true));
            }

            return value;
         }
      }
   }

   @Override
   public final void write(final OutputWriter output, final Object src) {
      int caseId = this.caseId;
      Object elementAdapter = this.elementAdapter;
      switch (caseId) {
         case 0:
            if (src == null) {
               output.nullValue();
            } else {
               output.beginArray();

               int length = Array.getLength(src);
               // Array.getLength and Array.get handle both primitive and object arrays, boxing
               // primitives before they reach the element holder.
               for (int i = 0; i < length; ++i) {
                  ElementHolder holder = (ElementHolder)elementAdapter;
                  holder.write(output, Array.get(src, i));
               }

               output.endArray();
            }

            return;
         case 1: {
            Collection collection = (Collection)src;
            if (collection == null) {
               output.nullValue();
            } else {
               output.beginArray();

               for (Object element : collection) {
                  ElementHolder holder = (ElementHolder)elementAdapter;
                  holder.write(output, element);
               }

               output.endArray();
            }

            return;
         }
         // Mode 2 writes with no type check and leaves null handling to the delegate.
         default:
            ((ValueAdapter)((SingleAdapterHolder)elementAdapter).adapter).write(output, src);
      }
   }

   /**
    * Mode 1: itemType is the element type given to the ElementHolder, and ctor supplies a new
    * collection on each read.
    */
   public ContainerTypeAdapter(
      final GsonContext gson,
      final Type itemType,
      final ValueAdapter elementAdapter,
      final ObjectConstructor ctor
   ) {
      super();
      this.caseId = 1;
      this.elementAdapter = new ElementHolder(gson, elementAdapter, itemType);
      this.type = ctor;
   }

   /**
    * Mode 2: the holder is stored as it is, not wrapped in an ElementHolder.
    */
   public ContainerTypeAdapter(final SingleAdapterHolder elementAdapter, final Class clazz) {
      super();
      this.caseId = 2;
      this.elementAdapter = elementAdapter;
      this.type = clazz;
   }
}
