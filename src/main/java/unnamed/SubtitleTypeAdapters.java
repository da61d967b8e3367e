/*
 * Gathers many small, unrelated strategy implementations behind one class whose int mode tags each
 * instance; only toString and createCollection branch on it. Subtitle tracks are routed by MIME
 * type through isEligible, resolve and computePriority, which must list the same eight types.
 * createTypeAdapter picks an instance factory for a Gson TypeToken. For sorted sets, plain
 * collections and sorted maps it returns new instances of this class with modes 12, 13 and 14,
 * whose createCollection then builds the matching container. Several other methods return fixed
 * values, pass their input through or throw as unsupported.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public class SubtitleTypeAdapters implements MessageInfoProvider, SuccessContinuation, ExtractorCallbacks, StreamConverter, ByteRangeCopier, OffsetAdjuster, RatioPolicy, InstanceFactory, RequestPolicy, DecodeCallbacks, ListResetter, EmptyCheck, DecoderProvider {
    /**
     * Set once in the constructor. Mode 12 makes createCollection return a TreeSet, 13 an
     * ArrayList and any other value a TreeMap; mode 15 makes toString print an empty map.
     */
    public final int mode;

    public SubtitleTypeAdapters(int mode) {
        this.mode = mode;
    }

    /**
     * Returns an error message for types that reflection cannot instantiate, or null for a
     * concrete class. Interfaces are tested first because getModifiers also reports ABSTRACT for
     * an interface, so reversing the checks would give interfaces the abstract-class message.
     */
    public static String checkInstantiable(Class clazz) {
        int mod = clazz.getModifiers();
        if (Modifier.isInterface(mod)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator"
                   + " or a TypeAdapter for this type. Interface name: " + clazz.getName();
        } else if (Modifier.isAbstract(mod)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator"
                   + " or a TypeAdapter for this type. Class name: " + clazz.getName();
        } else {
            return null;
        }
    }

    /**
     * Shared instances for modes 0 to 5. None of these modes is 12 to 15, so the instances behave
     * identically apart from identity.
     */
    public static final SubtitleTypeAdapters INSTANCE_4 = new SubtitleTypeAdapters(4);
    public static final SubtitleTypeAdapters INSTANCE_5 = new SubtitleTypeAdapters(5);
    public static final SubtitleTypeAdapters INSTANCE_1 = new SubtitleTypeAdapters(1);
    public static final SubtitleTypeAdapters INSTANCE_0 = new SubtitleTypeAdapters(0);
    public static final SubtitleTypeAdapters INSTANCE_3 = new SubtitleTypeAdapters(3);
    public static final SubtitleTypeAdapters INSTANCE_2 = new SubtitleTypeAdapters(2);

    /**
     * Unsupported stub, as are bind, flush, isValidRatio and createHelper; callers must not reach
     * these through this class.
     */
    @Override
    public TrackSink allocate(int size, int flags) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void bind(MediaTimeline timeline) {
        throw new UnsupportedOperationException();
    }

    /**
     * Declares InputStream as the stream type. wrapStream produces that type by wrapping a byte
     * array, so the two must change together.
     */
    @Override
    public Class getStreamType() {
        return InputStream.class;
    }

    /**
     * Identity adjustment: an offset of 5000 us comes back as 5000.
     */
    @Override
    public long adjustOffset(long offsetUs) {
        return offsetUs;
    }

    /**
     * For ProtoMessage subclasses, the schema comes from the class's default instance via
     * invokeMethod, and any exception there is logged and turned into null. Other types go to
     * Checks.fail, and null is returned only if that call returns.
     */
    @Override
    public MessageSchema getMessageInfo(Class messageType) {
        if (ProtoMessage.class.isAssignableFrom(messageType)) {
            try {
                ProtoMessage defaultInstance = ProtoMessage.getDefaultInstance(messageType.asSubclass(ProtoMessage.class));
                return (MessageSchema) defaultInstance.invokeMethod(3);
            } catch (Exception e) {
                ProtoLogger.error("Unable to get message info for " + messageType.getName(), e);
                return null;
            }
        }
        Checks.fail("Unsupported message type: " + messageType.getName());
        return null;
    }

    @Override
    public boolean isValidRatio(float ratio) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public RatioHelper createHelper() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Must agree with getMessageInfo, which takes its schema path for exactly the types this
     * returns true for.
     */
    @Override
    public boolean isMessageType(Class messageType) {
        return ProtoMessage.class.isAssignableFrom(messageType);
    }

    /**
     * The third parameter acts as a length, not an end index: start 2 and end 3 copy source[2..4],
     * three bytes. Arrays.copyOfRange pads with zeros when start + end passes the array length,
     * and it throws if start is negative or beyond the array.
     */
    @Override
    public byte[] copyRange(int start, int end, byte[] source) {
        return Arrays.copyOfRange(source, start, end + start);
    }

    /**
     * Accepts exactly the eight MIME types that resolve builds a parser for. Objects.equals makes
     * a null mimeType simply fail to match instead of throwing.
     */
    @Override
    public boolean isEligible(TrackFormat format) {
        String mimeType = format.mimeType;
        return Objects.equals(mimeType, "text/x-ssa")
               || Objects.equals(mimeType, "text/vtt")
               || Objects.equals(mimeType, "application/x-mp4-vtt")
               || Objects.equals(mimeType, "application/x-subrip")
               || Objects.equals(mimeType, "application/x-quicktime-tx3g")
               || Objects.equals(mimeType, "application/pgs")
               || Objects.equals(mimeType, "application/dvbsubs")
               || Objects.equals(mimeType, "application/ttml+xml");
    }

    public void validateArg(int level, String message) {
        if (ProtoUtil.compare(4, level) <= 0) {
            if (level == 0) {
                throw null;
            }
            message.getClass();
        }
    }

    public boolean isLoggable(int level) {
        if (level == 0) {
            throw null;
        } else {
            return ProtoUtil.compare(4, level) <= 0;
        }
    }

    /**
     * The initializer is invoked only when isLoggable(1) holds, so its message string is not built
     * otherwise.
     */
    public void logLazy(Initializer obj) {
        if (isLoggable(1)) {
            validateArg(1, (String) obj.invoke());
        }
    }

    @Override
    public boolean isEnabled(float value) {
        return false;
    }

    /**
     * Chooses how to create instances of a type in a fixed order: enum containers first, then the
     * type's own no-arg constructor, then a standard container for collection or map types, then
     * an error factory for abstract types, and finally MultiRoleHolder for everything else. The
     * first match wins, so a concrete collection class with a no-arg constructor uses that
     * constructor rather than a default container.
     */
    public InstanceFactory createTypeAdapter(TypeToken typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        Object typeCreator = Collections.EMPTY_MAP.get(type);
        if (typeCreator != null) {
            CoroutineChecks.fail();
            return null;
        }
        Object rawTypeCreator = Collections.EMPTY_MAP.get(rawType);
        if (rawTypeCreator != null) {
            CoroutineChecks.fail();
            return null;
        }
        InstanceFactory enumFactory;
        // EnumSet is matched by assignability because concrete enum sets are subclasses of it,
        // while EnumMap is matched by exact class.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            enumFactory = new EnumSetFactory(type);
        } else if (rawType == EnumMap.class) {
            enumFactory = new EnumMapSupport(5, type);
        } else {
            enumFactory = null;
        }
        if (enumFactory != null) {
            return enumFactory;
        }
        List list = Collections.EMPTY_LIST;
        FilterColors.ensureLoaded();
        // Abstract types, including interfaces, skip the constructor lookup: an abstract class's
        // constructor cannot create an instance, and an interface has none.
        boolean isAbstract = Modifier.isAbstract(rawType.getModifiers());
        InstanceFactory defaultConstructorFactory = null;
        if (!isAbstract) {
            try {
                Constructor<?> declaredDefaultConstructor = rawType.getDeclaredConstructor();
                RecordSupport recordSupport = ReflectionSupport.helper;
                StringBuilder sb = null;
                // A failure to make the constructor accessible is not thrown here. Instead it is
                // captured in a message and returned as an AccessErrorFactory, so the lookup still
                // yields a factory that carries the error text.
                try {
                    declaredDefaultConstructor.setAccessible(true);
                } catch (Exception e) {
                    sb = new StringBuilder();
                    sb.append("Failed making constructor '");
                    sb.append(ReflectionSupport.describe(declaredDefaultConstructor));
                    sb.append("' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: ");
                    sb.append(e.getMessage());
                }
                if (sb != null) {
                    defaultConstructorFactory = new AccessErrorFactory(sb.toString(), 2);
                } else {
                    defaultConstructorFactory = new SharedHandler(5, declaredDefaultConstructor);
                }
            } catch (NoSuchMethodException ignored) {
                // No no-args constructor; fall back to the collection and map factories below
            }
        }
        if (defaultConstructorFactory != null) {
            return defaultConstructorFactory;
        }

        // Containers are chosen from the most specific interface down. SortedSet comes before Set,
        // and ConcurrentNavigableMap comes before ConcurrentMap and SortedMap, because each later
        // test would also match the earlier, more specific types.
        InstanceFactory containerFactory;
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                containerFactory = new SubtitleTypeAdapters(12);
            } else if (Set.class.isAssignableFrom(rawType)) {
                containerFactory = new CollectionFactories(13);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                containerFactory = new ContainerFactories(13);
            } else {
                containerFactory = new SubtitleTypeAdapters(13);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                containerFactory = new CollectionFactories(14);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                containerFactory = new ContainerFactories(14);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                containerFactory = new SubtitleTypeAdapters(14);
            } else if (!(type instanceof ParameterizedType) || String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                containerFactory = new ContainerFactories(15);
            } else {
                containerFactory = new CollectionFactories(15);
            }
        } else {
            containerFactory = null;
        }
        if (containerFactory != null) {
            return containerFactory;
        }
        // Reached only for types that are neither enum containers nor collections or maps, and
        // that are abstract or have no declared no-arg constructor. Interfaces and abstract
        // classes get an error factory instead of an instance.
        String errorMessage = checkInstantiable(rawType);
        if (errorMessage != null) {
            return new InstantiationErrorFactory(errorMessage, 2);
        }
        return new MultiRoleHolder(6, rawType);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void onClear() {
    }

    /**
     * Copies each field of the config into a new ConfiguredDecoder, with no validation here.
     */
    @Override
    public MediaDecoder createDecoder(DecoderConfig config) {
        return new ConfiguredDecoder(config.codecInfo, config.mediaFormat, config.format, config.surface, config.crypto);
    }

    /**
     * Casts to List, so a non-List argument throws ClassCastException.
     */
    @Override
    public void clearList(Object list) {
        ((List) list).clear();
    }

    @Override
    public void recycleBitmap(BitmapCache pool, Bitmap bitmap) {
    }

    /**
     * Builds a parser for each MIME type that isEligible accepts. Only the SSA, DVB and tx3g
     * parsers here receive format.initializationData.
     */
    @Override
    public SubtitleParser resolve(TrackFormat format) {
        String mimeType = format.mimeType;
        List initializationData = format.initializationData;
        // The null guard is needed because switching on a null String throws NullPointerException.
        // A null type instead reaches Checks.fail with the same message as an unknown one.
        if (mimeType != null) {
            switch (mimeType) {
                case "text/x-ssa":

                    return new SsaParser(initializationData);
                case "text/vtt":

                    return new WebVttSupport(22);
                case "application/dvbsubs":

                    return new DvbParser(1, initializationData);
                case "application/pgs":

                    return new VideoFolderItemBinding(10);
                case "application/x-mp4-vtt":

                    return new SharedHandler(11);
                case "application/x-subrip":

                    return new SubripParser();
                case "application/x-quicktime-tx3g":

                    return new Tx3gParser(0, initializationData);
                case "application/ttml+xml":

                    return new TtmlParser();
                default:
                    break;
            }
        }
        Checks.fail(ProtoUtil.concat("Unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public float getScale() {
        return 1.0f;
    }

    @Override
    public Object wrapStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public float getOffset() {
        return 0.0f;
    }

    /**
     * Continuation that wraps its input in an already-completed task. Any bundle without the
     * messenger key, including a null one, becomes the task's result unchanged.
     */
    @Override
    public Task then(Object value) {
        Bundle bundle = (Bundle) value;
        int sequence = MessengerRpc.sequence;
        // A bundle coming from the messenger yields an empty result
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(bundle);
    }

    /**
     * Mode 15 prints like an empty map, "{}"; every other mode uses the default Object form of
     * class name and hash.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 15:
                return Collections.EMPTY_MAP.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns 2 for mp4-vtt, PGS, DVB and tx3g, and 1 for WebVTT, SSA, SubRip and TTML. The case
     * list must match isEligible, because any other type reaches Checks.fail and yields 0 if that
     * call returns.
     */
    @Override
    public int computePriority(TrackFormat format) {
        String mimeType = format.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-mp4-vtt":
                case "application/pgs":
                case "application/dvbsubs":
                    return 2;
                case "text/vtt":

                    return 1;
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                case "application/x-quicktime-tx3g":

                    return 2;
                default:
                    break;
            }
        }
        Checks.fail(ProtoUtil.concat("Unsupported MIME type: ", mimeType));
        return 0;
    }

    @Override
    public void flush() {
        throw new UnsupportedOperationException();
    }

    /**
     * Builds the empty container for the mode chosen in createTypeAdapter. For example, a
     * SortedSet type gives mode 12 and a TreeSet, and a List type gives mode 13 and an ArrayList.
     * A SortedMap type gives mode 14, which falls to the default and yields a TreeMap.
     */
    @Override
    public Object createCollection() {
        switch (this.mode) {
            case 12:
                return new TreeSet();
            case 13:
                return new ArrayList();
            default:
                return new TreeMap();
        }
    }

    /**
     * Reads the package's signing certificates; getPackageInfo throws NameNotFoundException when
     * no package with that name is installed.
     */
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
