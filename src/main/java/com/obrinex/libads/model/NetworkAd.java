package com.obrinex.libads.model;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import unnamed.DefaultConstructorMarker;
import unnamed.EnumEntries;
import unnamed.EnumHelpers;
import unnamed.MapHelpers;
import unnamed.MatchPair;
import unnamed.StringMatchers;

/**
 * Declaration order fixes the ordinals ADMOB=0, MAX=1, PAG=2, which the ordinal switches in the
 * multi ad classes depend on.
 */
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
      $ENTRIES = EnumHelpers.entriesOf(values());
      Companion = new Companion((DefaultConstructorMarker)null);
      // Alias keys must be lowercase, because lookup lowercases the input first; "applovin_max" is
      // accepted only through this map.
      ALIASES = MapHelpers.mapOf(new MatchPair("applovin", MAX), new MatchPair("applovin_max", MAX), new MatchPair("pangle", PAG));
   }

   private NetworkAd(String value) {
      this.value = value;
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
         // Locale.ROOT keeps lowercasing independent of the device language. raw must be non-null.
         String lowered = raw.toLowerCase(Locale.ROOT);
         NetworkAd network = (NetworkAd)aliases.get(lowered);
         if (network == null) {
            Iterator iterator = NetworkAd.getEntries().iterator();

            Object match;
            while(true) {
               if (iterator.hasNext()) {
                  match = iterator.next();
                  NetworkAd it = (NetworkAd)match;
                  // Matching ignores case on both the value and the constant name, so "PAG", "pag"
                  // and "Pangle" all give PAG.
                  if (!StringMatchers.equalsIgnoreCase(it.getValue(), raw) && !StringMatchers.equalsIgnoreCase(it.name(), raw)) {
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
