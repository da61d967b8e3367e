package com.obrinex.libads.extensions;

import unnamed.ErrorThrower;
import com.google.gson.Gson;

public final class GsonKt {
   public static final String toJson(Object object) {
      String json = new Gson().toJson(object);
      return json;
   }

   // Outside an inlined call site the element type is unknown, so parsing always ends in the fallback.
   public static final <T> T toObject(String jsonString) {
      try {
         ErrorThrower.fail();
         throw null;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Same path as the single-argument form, except that any Exception yields defaultValue instead
    * of null.
    */
   public static final <T> T toObject(String jsonString, T defaultValue) {
      try {
         ErrorThrower.fail();
         throw null;
      } catch (Exception e) {
         return defaultValue;
      }
   }
}
