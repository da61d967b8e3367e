/*
 * Holds one cached HTTP response's metadata: key, etag, server date, expiry, soft TTL,
 * last-modified time and headers. It can be built from a RawCacheEntry or read back from a
 * ByteStream. The stream holds a format marker, then the fields in a fixed order. Both paths go
 * through the main constructor, which stores an empty etag as null.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheEntry {
   public long size;
   public final String cacheKey;
   public final String etag;
   public final long serverDate;
   public final long lastModified;
   public final long expiry;
   public final long softTtl;
   public final List<HttpHeader> responseHeaders;

   public CacheEntry(String cacheKey, RawCacheEntry entry) {
      this(
         cacheKey,
         entry.etag,
         entry.serverDate,
         entry.expiry,
         entry.softTtl,
         entry.lastModified,
         headersOf(entry));
   }

   /** Uses the header list if present, otherwise builds one from the header map. */
   private static List<HttpHeader> headersOf(RawCacheEntry entry) {
      final List<HttpHeader> headers;
      // A present list is returned as the same reference; otherwise the map is copied into a new
      // list in its iteration order.
      if (entry.headerList != null) {
         return entry.headerList;
      } else {
         Map<String, String> entryHeaders = entry.headerMap;
         headers = new ArrayList(entryHeaders.size());
         for (Map.Entry header : entryHeaders.entrySet()) {
            headers.add(
               new HttpHeader(
                  (String) header.getKey(),
                  (String) header.getValue()));
         }
         return headers;
      }
   }
   public static CacheEntry readFromStream(ByteStream cis) throws IOException {
      // Field order read: int marker, key, etag, server date, expiry, soft TTL, last-modified,
      // header count, then that many name and value pairs.
      int magic = CacheIo.readInt(cis);
      // Entries must start with this format marker
      if (magic != 538247942) {
         throw new IOException();
      } else {
         String key = CacheIo.readString(cis);
         String etag = CacheIo.readString(cis);
         long serverDate = CacheIo.readLong(cis);
         long expiry = CacheIo.readLong(cis);
         long softTtl = CacheIo.readLong(cis);
         long lastModified = CacheIo.readLong(cis);
         int headerCount = CacheIo.readInt(cis);
         if (headerCount >= 0) {
            // Zero headers yields the immutable shared empty list, so callers must not add to it.
            List<HttpHeader> headers = (headerCount == 0) ? Collections.emptyList() : new ArrayList<>();
            for (int i = 0; i < headerCount; ++i) {
               // Interning lets repeated header names and values across entries share one string
               // instance.
               String n = CacheIo.readString(cis).intern();
               String v = CacheIo.readString(cis).intern();
               headers.add(new HttpHeader(n, v));
            }
            return new CacheEntry(key, etag, serverDate, expiry, softTtl, lastModified, headers);
         } else {
            // Capacity is the digit count plus the 20 characters of the prefix, e.g. -3 gives 2 +
            // 20 = 22.
            StringBuilder sb = new StringBuilder(String.valueOf(headerCount).length() + 20);
            sb.append("readHeaderList size=");
            sb.append(headerCount);
            Checks.fail(sb.toString());
            return null;
         }
      }
   }

   /**
    * Parameter order is expiry, then soft TTL, then last-modified; both other paths pass their
    * values in that order.
    */
   public CacheEntry(
       String cacheKey,
       String etag,
       long serverDate,
       long expiry,
       long softTtl,
       long lastModied,
       List<HttpHeader> responseHeaders
   ) {
      this.cacheKey = cacheKey;
      // An empty etag is stored as null
      this.etag = "".equals(etag) ? null : etag;
      this.serverDate = serverDate;
      this.expiry = expiry;
      this.softTtl = softTtl;
      this.lastModified = lastModied;
      this.responseHeaders = responseHeaders;
   }

}
