/*
 * Derives flags and scores for one track of a group from its format (this.d), the parameters'
 * language list and the audio language hints. It then orders candidates by those scores. a()
 * exposes overallScore, and compareTo delegates to c(), which chains the comparisons in a fixed
 * order.
 */
package unnamed;

public final class TrackCandidate extends uh3 implements Comparable {
   public final boolean isWithinRendererCapabilities;
   public final boolean isDefault;
   public final boolean isForced;
   public final int preferredLanguageIndex;
   public final int preferredLanguageScore;
   public final int roleScore;
   public final boolean hasCaptionOrDescriptionFlag;
   public final int optionScore;
   public final int labelScore;
   public final int overallScore;

   public TrackCandidate(int rendererIndex, u24 trackGroup, int trackIndex, rh3 parameters, int trackScore, String selectedAudioLanguage, String tunneledAudioLanguage) {
      super(rendererIndex, trackGroup, trackIndex);
      this.isWithinRendererCapabilities = com.google.android.gms.internal.ads.o.I(trackScore, false);
      int selectionFlags = this.d.e;
      p06 defaultLanguages = parameters.r;
      this.isDefault = (selectionFlags & 1) != 0;
      this.isForced = (2 & selectionFlags) != 0;
      p06 preferredLanguages;
      // A tunneledAudioLanguage overrides parameters.r; with neither, a one-element list holding
      // the empty string is tried.
      if(tunneledAudioLanguage != null) {
         preferredLanguages = p06.s(tunneledAudioLanguage);
      } else {
         if(defaultLanguages.isEmpty()) {
            preferredLanguages = p06.s("");
         } else {
            preferredLanguages = defaultLanguages;
         }
      }

      int languageValue = 0;
      int ix;
      // Keeps the first index whose bi3.f result is positive. Example: with two entries, where the
      // first gives 0 and the second 3, the result is index 1 and score 3.
      for(ix = 0; ix < preferredLanguages.size(); ++ix) {
         languageValue = bi3.f(this.d, (String)preferredLanguages.get(ix), false);
         if(languageValue > 0) {
            break;
         }
      }

      // No preferred language matched
      if(ix >= preferredLanguages.size()) {
         // MAX_VALUE lies past every real index. The score is reset because the loop leaves the
         // last non-positive bi3.f result in it.
         ix = Integer.MAX_VALUE;
         languageValue = 0;
      }

      this.preferredLanguageIndex = ix;
      this.preferredLanguageScore = languageValue;
      if(tunneledAudioLanguage != null) {
         // languageValue is reused as a role mask: 1088 with a tunneled language, otherwise 0.
         languageValue = 1088;
      } else {
         languageValue = 0;
      }

      int roleFlags = this.d.f;
      // Example: roleFlags 1088 against mask 1088 gives MAX_VALUE, and roleFlags sharing one bit
      // with it gives 1. With mask 0 the score is always 0.
      this.roleScore = roleFlags != 0 && roleFlags == languageValue?Integer.MAX_VALUE:Integer.bitCount(roleFlags & languageValue);
      x67 format = this.d;
      this.hasCaptionOrDescriptionFlag = (format.f & 1088) != 0;
      this.optionScore = bi3.g(format, parameters.s);
      boolean normalizeLanguage;
      if(bi3.e(selectedAudioLanguage) == null) {
         normalizeLanguage = true;
      } else {
         normalizeLanguage = false;
      }

      this.labelScore = bi3.f(this.d, selectedAudioLanguage, normalizeLanguage);
      // Any one of these conditions admits the track; the roleScore and optionScore conditions
      // count only when parameters.r is empty.
      boolean isWithinConstraints = this.preferredLanguageScore > 0
            || (defaultLanguages.isEmpty() && this.roleScore > 0)
            || (defaultLanguages.isEmpty() && this.optionScore != Integer.MAX_VALUE)
            || this.isDefault
            || (this.isForced && this.labelScore > 0);
      this.overallScore = com.google.android.gms.internal.ads.o.I(trackScore, parameters.B) && isWithinConstraints ? 1 : 0;
   }

   @Override
   public int a() {
      return this.overallScore;
   }

   @Override
   public boolean b(uh3 other) {
      TrackCandidate otherTrack = (TrackCandidate)other;
      return false;
   }

   public int c(TrackCandidate other) {
      f06 chain = f06.a.d(this.isWithinRendererCapabilities, other.isWithinRendererCapabilities).a(this.preferredLanguageIndex, other.preferredLanguageIndex, i16.c).b(this.preferredLanguageScore, other.preferredLanguageScore).b(this.roleScore, other.roleScore).a(this.optionScore, other.optionScore, i16.c).d(this.isDefault, other.isDefault).a(this.isForced, other.isForced, this.preferredLanguageScore != 0?i16.c:i16.b).b(this.labelScore, other.labelScore);
      // The caption-or-description flag joins the comparison only when this candidate's roleScore
      // is 0.
      return (this.roleScore == 0?chain.c(this.hasCaptionOrDescriptionFlag, other.hasCaptionOrDescriptionFlag):chain).e();
   }

   @Override
   public int compareTo(Object other) {
      return this.c((TrackCandidate)other);
   }
}
