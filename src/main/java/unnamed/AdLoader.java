/*
 * Serves two unrelated roles, picked by the constructor. Built from a TransformSpec, it holds
 * keyframe tracks for anchor, position, scale, rotation, skew and opacity and combines them into
 * one Matrix. Built from a BannerContainerView, it holds banner ad state and drives an
 * AdManagerBinder. Each role reads the shared Object fields through its own casts, so methods of
 * one role work only on an instance built by that role's constructor; otherwise the casts fail.
 * Transform tracks are created once, registered through addAnimations and addListeners, may be
 * replaced by setValueCallback, and are read by getMatrix or getMatrixAt. In the ad role the
 * setters store listeners and sizes, and loadAd builds the manager on first use and applies them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.RemoteException;
import android.view.View;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class AdLoader {

    // Depending on the constructor, these fields hold either transform animations or banner ad state.
    public final Object matrix;
    /**
     * Transform role: the anchor point track, subtracted last in getMatrix and used as the
     * rotation pivot in getMatrixAt.
     */
    public Object anchorPoint;
    /**
     * Transform role: PointF track applied as translation. Ad role: the BannerSize array set by
     * setAdSizes, which loadAd requires.
     */
    public Object position;
    /**
     * Transform role: ScalePair track. Ad role: the AppEventHandler stored by setAppEventListener.
     */
    public Object scale;
    /**
     * Transform role: rotation track. Ad role: the AdManagerBinder, null until the first loadAd
     * builds it.
     */
    public Object rotation;
    /**
     * Transform role: skew amount track in degrees, whose tangent getMatrix uses. Ad role: the
     * OnEventCallback handed to the manager.
     */
    public Object skew;
    /**
     * Transform role: when true, getMatrix turns along the motion path instead of reading the
     * rotation track. Ad role: passed to setManualImpressionsEnabled.
     */
    public boolean separatePosition;
    /**
     * Transform role: scratch matrix for the axis rotation, present only while a skew track
     * exists. Ad role: the RequestParcelFactory that loadAd uses to build the request.
     */
    public Object skewMatrix;
    /**
     * Transform role: scratch matrix for the shear. Ad role: a PlaybackController.
     */
    public Object skewMatrix2;
    /**
     * Transform role: scratch matrix for the inverse rotation. Ad role: the InternalAdListener
     * that loadAd wraps for the manager.
     */
    public Object skewMatrix3;
    /**
     * Transform role: nine-entry scratch array filled before each Matrix.setValues. Ad role: the
     * AdClickListener.
     */
    public Object skewValues;
    /**
     * Transform role: track for the skew axis angle. Ad role: an AtomicLong start time that loadAd
     * forwards only when it is nonzero.
     */
    public Object skewAngle;
    /**
     * Transform role: opacity track. Ad role: the FlagsSnapshot.
     */
    public Object opacity;
    /**
     * Transform role: start opacity track. Ad role: the String passed to BannerLoader, which
     * loadAd requires to be non-null.
     */
    public Object startOpacity;
    /**
     * Transform role: end opacity track. Ad role: the BannerContainerView that receives the ad
     * view and supplies the Context.
     */
    public Object endOpacity;

    /**
     * Calls createAnimation on each non-null part of the spec; absent parts stay null, and
     * getMatrix and addListeners skip null tracks.
     */
    public AdLoader(TransformSpec keyFrameAnimation) {
        this.matrix = new Matrix();
        this.anchorPoint = keyFrameAnimation.anchorPoint == null ? null : keyFrameAnimation.anchorPoint.createAnimation();
        this.position = keyFrameAnimation.position == null ? null : keyFrameAnimation.position.createAnimation();
        this.scale = keyFrameAnimation.scale == null ? null : keyFrameAnimation.scale.createAnimation();
        this.rotation = keyFrameAnimation.rotation == null ? null : keyFrameAnimation.rotation.createAnimation();
        this.skew = keyFrameAnimation.skew == null ? null : keyFrameAnimation.skew.createAnimation();
        this.separatePosition = keyFrameAnimation.autoOrient;

        // The three scratch matrices and the value array exist only alongside a skew track,
        // because getMatrix touches them only when skew is non-null. setValueCallback keeps the
        // same pairing when it adds a skew track later.
        if (this.skew != null) {
            this.skewMatrix = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.skewValues = new float[9];
        } else {
            this.skewMatrix = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.skewValues = null;
        }

        this.skewAngle = keyFrameAnimation.skewAngle == null ? null : keyFrameAnimation.skewAngle.createAnimation();

        if (keyFrameAnimation.opacity != null) {
            this.opacity = keyFrameAnimation.opacity.createAnimation();
        }

        if (keyFrameAnimation.startOpacity != null) {
            this.startOpacity = keyFrameAnimation.startOpacity.createAnimation();
        } else {
            this.startOpacity = null;
        }

        if (keyFrameAnimation.endOpacity != null) {
            this.endOpacity = keyFrameAnimation.endOpacity.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Any entry equal to BannerSize.invalidSize short-circuits to a fixed AdSizeInfo labelled
     * "invalid" with zero dimensions, whatever the other entries are. Otherwise the AdSizeInfo
     * constructor converts the array and the result is marked not fluid. An empty array skips the
     * loop and goes straight to the constructor.
     */
    public static AdSizeInfo createAdRequest(Context ctx, BannerSize[] sizes) {
        for (BannerSize size : sizes) {
            if (size.equals(BannerSize.invalidSize)) {
                return new AdSizeInfo("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false, false);
            }
        }

        AdSizeInfo request = new AdSizeInfo(ctx, sizes);
        request.fluid = false;
        return request;
    }

    /**
     * Hands every field to the layer as stored, so absent parts arrive as null. The two skew
     * tracks go through the FloatKeyframeTrack overload and the others through the KeyframeTrack
     * one.
     */
    public final void addAnimations(TrackHost layer) {
        layer.addAnimation((KeyframeTrack) this.opacity);
        layer.addAnimation((KeyframeTrack) this.startOpacity);
        layer.addAnimation((KeyframeTrack) this.endOpacity);
        layer.addAnimation((KeyframeTrack) this.anchorPoint);
        layer.addAnimation((KeyframeTrack) this.position);
        layer.addAnimation((KeyframeTrack) this.scale);
        layer.addAnimation((KeyframeTrack) this.rotation);
        layer.addAnimation((FloatKeyframeTrack) this.skew);
        layer.addAnimation((FloatKeyframeTrack) this.skewAngle);
    }

    /**
     * Subscribes the listener only to tracks that exist at call time. A track created later by
     * setValueCallback is not subscribed here and needs another call.
     */
    public final void addListeners(TrackListener listener) {
        KeyframeTrack track = (KeyframeTrack) this.opacity;
        if (track != null) {
            track.addUpdateListener(listener);
        }

        track = (KeyframeTrack) this.startOpacity;
        if (track != null) {
            track.addUpdateListener(listener);
        }

        track = (KeyframeTrack) this.endOpacity;
        if (track != null) {
            track.addUpdateListener(listener);
        }

        track = (KeyframeTrack) this.anchorPoint;
        if (track != null) {
            track.addUpdateListener(listener);
        }

        track = (KeyframeTrack) this.position;
        if (track != null) {
            track.addUpdateListener(listener);
        }

        track = (KeyframeTrack) this.scale;
        if (track != null) {
            track.addUpdateListener(listener);
        }

        track = (KeyframeTrack) this.rotation;
        if (track != null) {
            track.addUpdateListener(listener);
        }

        FloatKeyframeTrack floatTrack = (FloatKeyframeTrack) this.skew;
        if (floatTrack != null) {
            floatTrack.addUpdateListener(listener);
        }

        floatTrack = (FloatKeyframeTrack) this.skewAngle;
        if (floatTrack != null) {
            floatTrack.addUpdateListener(listener);
        }
    }

    /**
     * Matches the key by reference identity and puts the callback on the matching track. When that
     * track is absent, it creates a CallbackTrack with a neutral start value: origin point,
     * default ScalePair, 0 degrees or 100. This lets a callback drive a property the spec never
     * animated. Returns false for an unknown key, or for POSITION_X or POSITION_Y when position is
     * not a SplitPositionTrack.
     */
    public final boolean setValueCallback(final Object property, PropertyCallback callback) {
        if (property == PropertyKeys.ANCHOR_POINT) {
            KeyframeTrack track = (KeyframeTrack) this.anchorPoint;
            if (track == null) {
                this.anchorPoint = new CallbackTrack(new PointF(), callback);
                return true;
            }

            track.setValueCallback(callback);
            return true;
        } else if (property == PropertyKeys.POSITION) {
            KeyframeTrack track = (KeyframeTrack) this.position;
            if (track == null) {
                this.position = new CallbackTrack(new PointF(), callback);
                return true;
            }

            track.setValueCallback(callback);
            return true;
        } else if (property == PropertyKeys.POSITION_X) {
            KeyframeTrack track = (KeyframeTrack) this.position;
            // Per-axis callbacks apply only when position is split into separate X and Y parts;
            // otherwise the branch falls through to return false.
            if (track instanceof SplitPositionTrack) {
                ((SplitPositionTrack) track).xCallback = callback;
                return true;
            }
        } else if (property == PropertyKeys.POSITION_Y) {
            KeyframeTrack track = (KeyframeTrack) this.position;
            if (track instanceof SplitPositionTrack) {
                ((SplitPositionTrack) track).yCallback = callback;
                return true;
            }
        } else if (property == PropertyKeys.SCALE) {
            KeyframeTrack track = (KeyframeTrack) this.scale;
            if (track == null) {
                this.scale = new CallbackTrack(new ScalePair(), callback);
                return true;
            }

            track.setValueCallback(callback);
            return true;
        } else if (property == PropertyKeys.ROTATION) {
            KeyframeTrack track = (KeyframeTrack) this.rotation;
            if (track == null) {
                this.rotation = new CallbackTrack(0.0F, callback);
                return true;
            }

            track.setValueCallback(callback);
            return true;
        } else if (property == Integer.valueOf(3)) {
            KeyframeTrack track = (KeyframeTrack) this.opacity;
            if (track == null) {
                this.opacity = new CallbackTrack(100, callback);
                return true;
            }

            track.setValueCallback(callback);
            return true;
        } else if (property == PropertyKeys.START_OPACITY) {
            KeyframeTrack track = (KeyframeTrack) this.startOpacity;
            if (track == null) {
                this.startOpacity = new CallbackTrack(100f, callback);
                return true;
            }

            track.setValueCallback(callback);
            return true;
        } else if (property == PropertyKeys.END_OPACITY) {
            KeyframeTrack track = (KeyframeTrack) this.endOpacity;
            if (track == null) {
                this.endOpacity = new CallbackTrack(100f, callback);
                return true;
            }

            track.setValueCallback(callback);
            return true;
        } else if (property == PropertyKeys.SKEW) {
            KeyframeTrack track = (FloatKeyframeTrack) this.skew;
            if (track == null) {
                // A missing skew track is created as a constant 0-degree track, and the scratch
                // matrices and array are allocated with it, which getMatrix depends on.
                track = new FloatKeyframeTrack(Collections.singletonList(new StaticKeyframe(Float.valueOf(0.0F))));
                this.skew = track;
                this.skewMatrix = new Matrix();
                this.skewMatrix2 = new Matrix();
                this.skewMatrix3 = new Matrix();
                this.skewValues = new float[9];
            }

            ((FloatKeyframeTrack) track).setValueCallback(callback);
            return true;
        } else if (property == PropertyKeys.SKEW_ANGLE) {
            KeyframeTrack track = (FloatKeyframeTrack) this.skewAngle;
            if (track == null) {
                // The skew angle needs no scratch storage, so only the constant 0-degree track is
                // created.
                track = new FloatKeyframeTrack(Collections.singletonList(new StaticKeyframe(Float.valueOf(0.0F))));
                this.skewAngle = track;
            }

            ((FloatKeyframeTrack) track).setValueCallback(callback);
            return true;
        }

        return false;
    }

    /**
     * Clears all nine scratch entries, so each of the three builds in getMatrix starts from zeros
     * in the entries it does not set. Requires skewValues to have been allocated.
     */
    public void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            ((float[]) this.skewValues)[i] = 0.0f;
        }
    }

    /**
     * Rebuilds the single shared matrix in place and returns that same instance, so a caller that
     * keeps the result past the next call must copy it. Because every step pre-concatenates, a
     * point is first shifted by minus the anchor, then scaled, skewed, rotated, and finally
     * translated to the position.
     */
    public final Matrix getMatrix() {
        Matrix skewMatrix = (Matrix) this.skewMatrix;
        Matrix skewMatrix3 = (Matrix) this.skewMatrix3;
        Matrix skewMatrix2 = (Matrix) this.skewMatrix2;
        float[] values = (float[]) this.skewValues;

        Matrix matrix = (Matrix) this.matrix;
        matrix.reset();
        KeyframeTrack position = (KeyframeTrack) this.position;

        if (position != null) {
            PointF point = (PointF) position.getValue();
            if (point != null) {
                float x = point.x;
                // A zero offset is skipped, since translating by (0, 0) changes nothing.
                if (x != 0.0F || point.y != 0.0F) {
                    matrix.preTranslate(x, point.y);
                }
            }
        }

        // Auto-orient reads the heading by sampling the position 0.0001 of progress ahead, then
        // restores the old progress so the track is left where it was. atan2 of the difference
        // gives the angle; a step from (0, 0) to (1, 1) yields 45 degrees.
        if (this.separatePosition) {
            if (position != null) {
                float progress = position.progress;
                PointF point = (PointF) position.getValue();
                float x = point.x;
                float y = point.y;
                position.setProgress(progress + 0.0001F);
                PointF next = (PointF) position.getValue();
                position.setProgress(progress);

                matrix.preRotate((float) Math.toDegrees(Math.atan2(next.y - y, next.x - x)));
            }
        } else {
            KeyframeTrack rotation = (KeyframeTrack) this.rotation;
            if (rotation != null) {
                // A CallbackTrack holds a boxed Float, while a keyframe rotation track is read
                // through getFloatValue.
                float angle = rotation instanceof CallbackTrack ? ((Float) rotation.getValue()).floatValue() : ((FloatKeyframeTrack) rotation).getFloatValue();
                if (angle != 0.0F) {
                    matrix.preRotate(angle);
                }
            }
        }

        FloatKeyframeTrack skew = (FloatKeyframeTrack) this.skew;
        if (skew != null) {
            // The shear axis angle is 90 minus skewAngle. With no angle track, cos is 0 and sin is
            // 1, the same as a skewAngle of 0; a skewAngle of 90 gives cos 1 and sin 0.
            float cos = this.skewAngle == null ? 0.0F : (float) Math.cos(Math.toRadians(-((FloatKeyframeTrack) this.skewAngle).getFloatValue() + 90.0f));
            float sin = this.skewAngle == null ? 1.0F : (float) Math.sin(Math.toRadians(-((FloatKeyframeTrack) this.skewAngle).getFloatValue() + 90.0f));
            // For example, a skew of 45 degrees gives a shear factor of 1.
            float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            // Builds a rotation onto the skew axis, a shear, then the reverse rotation, each
            // written in the row-major order that Matrix.setValues expects.
            resetSkewValues();
            values[0] = cos;
            values[1] = sin;
            values[3] = -sin;
            values[4] = cos;
            values[8] = 1.0F;

            skewMatrix.setValues(values);
            resetSkewValues();

            values[0] = 1.0F;
            values[3] = tan;
            values[4] = 1.0F;
            values[8] = 1.0F;

            skewMatrix2.setValues(values);
            resetSkewValues();

            values[0] = cos;
            values[1] = -sin;
            values[3] = sin;
            values[4] = cos;
            values[8] = 1.0F;

            skewMatrix3.setValues(values);
            // skewMatrix2 becomes shear times rotation, and skewMatrix3 becomes reverse rotation
            // times that, which is then appended to the main matrix.
            skewMatrix2.preConcat(skewMatrix);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }

        KeyframeTrack scaleTrack = (KeyframeTrack) this.scale;
        if (scaleTrack != null) {
            ScalePair scale = (ScalePair) scaleTrack.getValue();
            if (scale != null) {
                // Identity scale is skipped.
                if (scale.scaleX != 1.0F || scale.scaleY != 1.0F) {
                    matrix.preScale(scale.scaleX, scale.scaleY);
                }
            }
        }

        KeyframeTrack anchorTrack = (KeyframeTrack) this.anchorPoint;
        if (anchorTrack != null) {
            PointF anchor = (PointF) anchorTrack.getValue();
            if (anchor != null) {
                float x = anchor.x;
                if (x != 0.0F || anchor.y != 0.0F) {
                    // Subtracting the anchor makes it the origin for the scale, skew and rotation
                    // that follow in point order.
                    matrix.preTranslate(-anchor.x, -anchor.y);
                }
            }
        }

        return matrix;
    }

    /**
     * Builds a partial transform weighted by amount, from identity at 0 to full translate, scale
     * and rotate at 1; skew, auto-orient and opacity are not used. Translation and angle grow
     * linearly while scale grows by power, so a scale of 4 at amount 0.5 gives 2. Rotation pivots
     * on the anchor instead of shifting by it. The shared matrix is overwritten, so an earlier
     * getMatrix result changes too.
     */
    public final Matrix getMatrixAt(float amount) {
        Matrix matrix = (Matrix) this.matrix;
        KeyframeTrack positionTrack = (KeyframeTrack) this.position;
        PointF position = positionTrack == null ? null : (PointF) positionTrack.getValue();
        ScalePair scale = this.scale == null ? null : (ScalePair) ((KeyframeTrack) this.scale).getValue();

        matrix.reset();

        if (position != null) {
            matrix.preTranslate(position.x * amount, position.y * amount);
        }
        if (scale != null) {
            matrix.preScale((float) Math.pow(scale.scaleX, amount), (float) Math.pow(scale.scaleY, amount));
        }
        KeyframeTrack rotationTrack = (KeyframeTrack) this.rotation;
        if (rotationTrack != null) {
            float angle = ((Float) rotationTrack.getValue()).floatValue();
            KeyframeTrack anchorTrack = (KeyframeTrack) this.anchorPoint;
            PointF anchor = anchorTrack == null ? null : (PointF) anchorTrack.getValue();
            matrix.preRotate(angle * amount, anchor == null ? 0.0F : anchor.x, anchor == null ? 0.0F : anchor.y);
        }
        return matrix;
    }

    /**
     * On the first call it creates and configures the manager; every call then stamps the request
     * time and asks the manager to load the request built from it.
     */
    public final void loadAd(AdRequestData request) {
        BannerContainerView container = (BannerContainerView) this.endOpacity;

        try {
            Context context;
            long time;
            // Taken before the manager setup, so the stamped time also covers that setup on the
            // first call.
            time = System.currentTimeMillis();

            if (this.rotation == null) {
                // Both the sizes and the string must be set first; otherwise an
                // IllegalStateException is thrown before anything is created.
                if (this.position == null || this.startOpacity == null) {
                    throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
                }

                context = container.getContext();

                AdSizeInfo sizeInfo = createAdRequest(context, (BannerSize[]) this.position);
                AdClientFactory clientFactory = AdClients.instance.factory;

                // The manager is built from the container's context, the converted sizes, the
                // stored string and the AdapterCreator.
                this.rotation = (AdManagerBinder) new BannerLoader(clientFactory, context, sizeInfo, (String) this.startOpacity, (AdapterCreator) this.matrix).build(context, false);

                ((AdManagerBinder) this.rotation).setInternalListener(new InternalListenerStub((InternalAdListener) this.skewMatrix3));

                // Listeners stored by the setters before the first load are attached here; a null
                // click, app event or flags listener is not wrapped.
                AdClickListener adClickListener = (AdClickListener) this.skewValues;

                if (adClickListener != null) {
                    ((AdManagerBinder) this.rotation).setAdListener(new AdClickListenerStub(adClickListener));
                }

                AppEventHandler appEventListener = (AppEventHandler) this.scale;
                if (appEventListener != null) {
                    ((AdManagerBinder) this.rotation).setAppEventListener(new AppEventHandlerStub(appEventListener));
                }

                FlagsSnapshot flagsSnapshot = (FlagsSnapshot) this.opacity;
                if (flagsSnapshot != null) {
                    ((AdManagerBinder) this.rotation).setFlagsListener(new FlagsSnapshotStub(flagsSnapshot));
                }

                ((AdManagerBinder) this.rotation).setEventCallback(new EventCallbackStub((OnEventCallback) this.skew));
                ((AdManagerBinder) this.rotation).setManualImpressionsEnabled(this.separatePosition);

                AdManagerBinder manager = (AdManagerBinder) this.rotation;

                if (manager != null) {
                    try {
                        AdListenerHolder adFrame = manager.getAdFrame();

                        if (adFrame != null) {
                            // The ad frame view is added later through a posted AddViewTask only
                            // when both the feature switch and the stored flag are true; otherwise
                            // it is added to the container at once.
                            if (((Boolean) FeatureSwitches.addViewSwitch.get()).booleanValue()
                                    && ((Boolean) FlagRegistry.instance.store.read(FlagKeys.postAddViewFlag)).booleanValue()) {
                                MainHandler.handler.post(new AddViewTask(this, 5, adFrame));
                            } else {
                                container.addView((View) AdBinderWrapper.unwrap(adFrame));
                            }
                        }
                    } catch (RemoteException remoteException) {
                        // A remote failure while fetching the frame is logged and the load still
                        // proceeds.
                        AdsLog.logError("#007 Could not call remote method.", remoteException);
                    }
                }
            }

            request.requestTimeMillis = time;

            AdManagerBinder manager = (AdManagerBinder) this.rotation;
            if (manager == null) {
                // Without a manager a NullPointerException is thrown here, and the RemoteException
                // handler does not catch it.
                throw null;
            }
            AtomicLong loadStartTime = (AtomicLong) this.skewAngle;
            if (loadStartTime.get() != 0L) {
                manager.setLoadStartTime(loadStartTime.get());
            }

            RequestParcelFactory requestFactory = (RequestParcelFactory) this.skewMatrix;
            context = container.getContext();

            manager.loadAd(requestFactory.createRequest(context, request));
        } catch (RemoteException remoteException) {
            // Remote failures are logged and swallowed, so the caller sees no exception for them.
            AdsLog.logError("#007 Could not call remote method.", remoteException);
        }
    }

    /**
     * Stores the listener so a first loadAd can attach it, and replaces the listener on a manager
     * that already exists; null clears it there.
     */
    public final void setFullScreenContentCallback(AdClickListener adClickListener) {
        try {
            this.skewValues = adClickListener;
            AdManagerBinder manager = (AdManagerBinder) this.rotation;

            if (manager != null) {
                manager.setAdListener(adClickListener != null ? new AdClickListenerStub(adClickListener) : null);
            }
        } catch (RemoteException remoteException) {
            AdsLog.logError("#007 Could not call remote method.", remoteException);
        }
    }

    /**
     * Stores the sizes for the first manager creation and pushes them to an existing manager.
     * requestLayout runs even when the remote call fails, so the container is always measured
     * again.
     */
    public final void setAdSizes(BannerSize... sizes) {
        View container = (BannerContainerView) this.endOpacity;
        this.position = sizes;

        try {
            AdManagerBinder manager = (AdManagerBinder) this.rotation;
            if (manager != null) {
                Context context = container.getContext();
                AdSizeInfo sizeInfo = createAdRequest(context, (BannerSize[]) this.position);

                manager.setAdSize(sizeInfo);
            }
        } catch (RemoteException remoteException) {
            AdsLog.logError("#007 Could not call remote method.", remoteException);
        }

        container.requestLayout();
    }

    /**
     * Same pattern as the click listener: stored for the first load and pushed to an existing
     * manager, with null clearing it.
     */
    public final void setAppEventListener(AppEventHandler appEventListener) {
        try {
            this.scale = appEventListener;

            AdManagerBinder manager = (AdManagerBinder) this.rotation;
            if (manager != null) {
                manager.setAppEventListener(appEventListener != null ? new AppEventHandlerStub(appEventListener) : null);
            }
        } catch (RemoteException remoteException) {
            AdsLog.logError("#007 Could not call remote method.", remoteException);
        }
    }

    /**
     * Ad-role constructor: fills only the fields the ad path reads and leaves the manager null, so
     * the first loadAd builds it.
     */
    public AdLoader(BannerContainerView container) {
        RequestParcelFactory requestFactory = RequestParcelFactory.instance;

        this.matrix = new AdapterCreator();
        this.skewMatrix2 = new PlaybackController();
        this.skewMatrix3 = new InternalAdListener(this);
        this.skewAngle = new AtomicLong();
        this.endOpacity = container;
        this.skewMatrix = requestFactory;
        this.rotation = null;
        new AtomicBoolean(false);
    }
}
