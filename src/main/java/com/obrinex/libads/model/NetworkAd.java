/*
 * Lists the three ad networks this library switches between, each with a lowercase string value,
 * and turns free-form network names into a constant. Parsing goes through the companion's from. An
 * alias table is checked first, then each entry's value and constant name, ignoring case. The
 * multi-network classes in this document switch on ordinal, so they rely on the declaration order
 * ADMOB, MAX, PAG.
 */
package com.obrinex.libads.model;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public enum NetworkAd {
   ADMOB("admob"),
   MAX("applovin"),
   PAG("pangle");

   private final String value;
   private static final Map<String, NetworkAd> ALIASES;
   public static final Companion Companion;

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   static {
      // Entries are built from values() in declaration order, and the companion's fallback loop
      // walks them in that order.
      $ENTRIES = EnumEntriesKt.enumEntries(values());
      Companion = new Companion((DefaultConstructorMarker)null);
      // Keys are lowercase because lookup lowercases the input first. "applovin_max" maps to MAX
      // even though no constant has that value.
      ALIASES = MapsKt.mapOf(new Pair("applovin", MAX), new Pair("applovin_max", MAX), new Pair("pangle", PAG));
   }

   private NetworkAd(String value) {
      this.value = value;
   }

   public static NetworkAd from(String raw) {
      return Companion.from(raw);
   }

   public final String getValue() {
      return this.value;
   }

   private static final EnumEntries $ENTRIES;

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Resolves known aliases first, then matches value or constant name; unknown input falls back to AdMob.
      public final NetworkAd from(String raw) {
         Map aliases = NetworkAd.ALIASES;
         String lowered = raw.toLowerCase(Locale.ROOT);
         NetworkAd network = (NetworkAd)aliases.get(lowered);
         if (network == null) {
            Iterator iterator = NetworkAd.getEntries().iterator();

            Object match;
            while(true) {
               if (iterator.hasNext()) {
                  match = iterator.next();
                  NetworkAd it = (NetworkAd)match;
                  // Example: "Pag" lowercases to "pag", which is not an alias. It misses the value
                  // "pangle" but equals the name PAG ignoring case, so PAG is returned.
                  if (!StringsKt.equals(it.getValue(), raw, true) && !StringsKt.equals(it.name(), raw, true)) {
                     continue;
                  }
               } else {
                  match = null;
               }

               network = (NetworkAd)match;
               break;
            }

            return network == null ? NetworkAd.ADMOB : network;
         } else {
            return network;
         }
      }
   }
}
