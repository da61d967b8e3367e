package unnamed;

/**
 * Builds static key templates once, when the class is first initialized: two AES templates with
 * different key, tag and hash settings and one ChaCha template, each made by its builder. The
 * steps run in order inside a labeled block. The first builder that throws is logged and ends the
 * block, so every template assigned after it stays null while earlier ones keep their values.
 * Callers must therefore cope with null fields.
 */
public abstract class KeyTemplates {
   /**
    * Stays null unless every builder step before it succeeds.
    */
   public static ChaChaTemplate CHACHA_TEMPLATE;
   public static KeyTemplate AES_256_TEMPLATE;
   public static KeyTemplate AES_128_TEMPLATE;

   static {
      HashType hash512 = HashType.HASH_512;
      HashType hash256 = HashType.HASH_256;
      // All four AES builders share this cipher mode; the two with key size 32 use HASH_256 and
      // the two with key size 64 use HASH_512.
      CipherMode cipherMode = CipherMode.DEFAULT;

      build: {
         KeyTemplate aes128Template;
         KeyTemplate aes256Template;
         ChaChaTemplate chaChaTemplate;
         try {
            AesTemplateBuilder builder = new AesTemplateBuilder(6);
            builder.setKeySize(32);
            builder.setTagSize(16);
            builder.cipherMode = cipherMode;
            builder.hashType = hash256;
            aes128Template = builder.build();
         } catch (Exception e) {
            ProtoLogger.logError(e);
            break build;
         }

         // Assigned before the next builds run, so a later failure still leaves this template set.
         AES_128_TEMPLATE = aes128Template;

         try {
            AesTemplateBuilder builder = new AesTemplateBuilder(6);
            builder.setKeySize(32);
            builder.setTagSize(32);
            builder.cipherMode = cipherMode;
            builder.hashType = hash256;
            builder.build();
         } catch (Exception e) {
            ProtoLogger.logError(e);
            break build;
         }

         try {
            AesTemplateBuilder builder = new AesTemplateBuilder(6);
            builder.setKeySize(64);
            builder.setTagSize(32);
            builder.cipherMode = cipherMode;
            builder.hashType = hash512;
            builder.build();
         } catch (Exception e) {
            ProtoLogger.logError(e);
            break build;
         }

         try {
            AesTemplateBuilder builder = new AesTemplateBuilder(6);
            builder.setKeySize(64);
            builder.setTagSize(64);
            builder.cipherMode = cipherMode;
            builder.hashType = hash512;
            aes256Template = builder.build();
         } catch (Exception e) {
            ProtoLogger.logError(e);
            break build;
         }

         // Null if any of the four AES builds threw.
         AES_256_TEMPLATE = aes256Template;

         try {
            ChaChaTemplateBuilder builder = new ChaChaTemplateBuilder(21);
            builder.setKeySize(32);
            builder.setIvSize(16);
            builder.keyFormat = KeyFormat.DEFAULT;
            chaChaTemplate = builder.build();
         } catch (Exception e) {
            ProtoLogger.logError(e);
            break build;
         }

         CHACHA_TEMPLATE = chaChaTemplate;
      }

   }
}
