/*
 * Immutable set of everything needed to load one image. It holds the source data, an optional
 * callback target, bitmap and color options, transformations and transition, headers, tags and
 * parameters, and cache policies for memory, disk and network. It also holds four task
 * dispatchers, lifecycle, size and scale, plus the defined options and the defaults. newBuilder
 * starts a builder from an existing request, and equals and hashCode give requests value equality
 * over every field.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

public final class ImageRequest {
   public final Context context;
   /**
    * Must not be null, because equals and hashCode call methods on it directly; the same holds for
    * tags, size, parameters and defined in equals, and for every field except target in hashCode.
    */
   public final Object data;
   /**
    * May be null; hashCode counts a missing target as 0.
    */
   public final DrawableCallback target;
   public final Bitmap.Config bitmapConfig;
   public final ColorSpaceSpec colorSpace;
   /**
    * Stored as given, so a caller that keeps and changes this list also changes what equals and
    * hashCode see.
    */
   public final List transformations;
   public final TransitionSpec transition;
   public final HeaderValues headers;
   public final RequestTags tags;
   public final boolean allowConversion;
   public final boolean allowHardware;
   public final boolean allowRgb565;
   public final boolean premultiplied;
   public final CachePolicy memoryCachePolicy;
   public final CachePolicy diskCachePolicy;
   public final CachePolicy networkCachePolicy;
   public final TaskDispatcher interceptorDispatcher;
   public final TaskDispatcher fetcherDispatcher;
   public final TaskDispatcher decoderDispatcher;
   public final TaskDispatcher transformationDispatcher;
   public final LifecycleHandle lifecycle;
   public final SizeSpec size;
   public final ScaleSpec scale;
   public final RequestParameters parameters;
   public final DefinedOptions defined;
   public final DefaultOptions defaults;

   public ImageRequest(
      Context context,
      Object data,
      DrawableCallback target,
      Bitmap.Config bitmapConfig,
      ColorSpaceSpec colorSpace,
      List transformations,
      TransitionSpec transition,
      HeaderValues headers,
      RequestTags tags,
      boolean allowConversion,
      boolean allowHardware,
      boolean allowRgb565,
      boolean premultiplied,
      CachePolicy memoryCachePolicy,
      CachePolicy diskCachePolicy,
      CachePolicy networkCachePolicy,
      TaskDispatcher interceptorDispatcher,
      TaskDispatcher fetcherDispatcher,
      TaskDispatcher decoderDispatcher,
      TaskDispatcher transformationDispatcher,
      LifecycleHandle lifecycle,
      SizeSpec size,
      ScaleSpec scale,
      RequestParameters parameters,
      DefinedOptions defined,
      DefaultOptions defaults
   ) {
      this.context = context;
      this.data = data;
      this.target = target;
      this.bitmapConfig = bitmapConfig;
      this.colorSpace = colorSpace;
      this.transformations = transformations;
      this.transition = transition;
      this.headers = headers;
      this.tags = tags;
      this.allowConversion = allowConversion;
      this.allowHardware = allowHardware;
      this.allowRgb565 = allowRgb565;
      this.premultiplied = premultiplied;
      this.memoryCachePolicy = memoryCachePolicy;
      this.diskCachePolicy = diskCachePolicy;
      this.networkCachePolicy = networkCachePolicy;
      this.interceptorDispatcher = interceptorDispatcher;
      this.fetcherDispatcher = fetcherDispatcher;
      this.decoderDispatcher = decoderDispatcher;
      this.transformationDispatcher = transformationDispatcher;
      this.lifecycle = lifecycle;
      this.size = size;
      this.scale = scale;
      this.parameters = parameters;
      this.defined = defined;
      this.defaults = defaults;
   }

   /**
    * Starts a builder from other; other must be non-null since its context is read here.
    */
   public static ImageRequestBuilder newBuilder(ImageRequest other) {
      return new ImageRequestBuilder(other, other.context);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; a non-ImageRequest or null returns false.
      if (this != other) {
         if (other instanceof ImageRequest) {
            ImageRequest request = (ImageRequest) other;
            // bitmapConfig, colorSpace, the three cache policies and scale are compared with ==,
            // so only the same instance matches; the other fields go through equals or
            // SharedUtils.areEqual.
            if (SharedUtils.areEqual(this.context, request.context)
                  && this.data.equals(request.data)
                  && SharedUtils.areEqual(this.target, request.target)
                  && this.bitmapConfig == request.bitmapConfig
                  && this.colorSpace == request.colorSpace
                  && SharedUtils.areEqual(this.transformations, request.transformations)
                  && SharedUtils.areEqual(this.transition, request.transition)
                  && SharedUtils.areEqual(this.headers, request.headers)
                  && this.tags.equals(request.tags)
                  && this.allowConversion == request.allowConversion
                  && this.allowHardware == request.allowHardware
                  && this.allowRgb565 == request.allowRgb565
                  && this.premultiplied == request.premultiplied
                  && this.memoryCachePolicy == request.memoryCachePolicy
                  && this.diskCachePolicy == request.diskCachePolicy
                  && this.networkCachePolicy == request.networkCachePolicy
                  && SharedUtils.areEqual(this.interceptorDispatcher, request.interceptorDispatcher)
                  && SharedUtils.areEqual(this.fetcherDispatcher, request.fetcherDispatcher)
                  && SharedUtils.areEqual(this.decoderDispatcher, request.decoderDispatcher)
                  && SharedUtils.areEqual(this.transformationDispatcher, request.transformationDispatcher)
                  && SharedUtils.areEqual(this.lifecycle, request.lifecycle)
                  && this.size.equals(request.size)
                  && this.scale == request.scale
                  && this.parameters.equals(request.parameters)
                  && this.defined.equals(request.defined)
                  && SharedUtils.areEqual(this.defaults, request.defaults)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A 31-based chain: each step adds a field's hash to the running value, then multiplies.
      int hash = this.context.hashCode() * 31;
      int hash1 = (this.data.hashCode() + hash) * 31;
      DrawableCallback target = this.target;
      // The larger multipliers are powers of 31: 923521 is 31^4, 961 is 31^2, 29791 is 31^3, and
      // at the parameters step -1807454463 is 31^8 wrapped to int, so each such step scales the
      // running value as several 31 steps would.
      int hash2 = (hash1 + (target != null ? target.hashCode() : 0)) * 923521;
      int hash3 = (this.bitmapConfig.hashCode() + hash2) * 961;
      int hash4 = (this.colorSpace.hashCode() + hash3) * 29791;
      int hash5 = (this.transformations.hashCode() + hash4) * 31;
      // Headers hash by the contents of their values array via Arrays.hashCode, and tags by their
      // values, not by the wrapper objects.
      int hash6 = ((this.transition.hashCode() + hash5) * 31 + Arrays.hashCode(this.headers.values)) * 31;
      // The four booleans are folded in through HashSteps.addBoolean, each with factor 31, in the
      // order conversion, hardware, RGB565, premultiplied.
      int flagsHash = HashSteps.addBoolean(
         HashSteps.addBoolean(
            HashSteps.addBoolean(
               HashSteps.addBoolean((this.tags.values.hashCode() + hash6) * 31, 31, this.allowConversion), 31, this.allowHardware
            ),
            31,
            this.allowRgb565
         ),
         31,
         this.premultiplied
      );
      int hash7 = (this.memoryCachePolicy.hashCode() + flagsHash) * 31;
      int hash8 = (this.diskCachePolicy.hashCode() + hash7) * 31;
      int hash9 = (this.networkCachePolicy.hashCode() + hash8) * 31;
      int hash10 = (this.interceptorDispatcher.hashCode() + hash9) * 31;
      int hash11 = (this.fetcherDispatcher.hashCode() + hash10) * 31;
      int hash12 = (this.decoderDispatcher.hashCode() + hash11) * 31;
      int hash13 = (this.transformationDispatcher.hashCode() + hash12) * 31;
      int hash14 = (this.lifecycle.hashCode() + hash13) * 31;
      int hash15 = (this.size.hashCode() + hash14) * 31;
      int hash16 = (this.scale.hashCode() + hash15) * 31;
      int hash17 = (this.parameters.entries.hashCode() + hash16) * -1807454463;
      int hash18 = (this.defined.hashCode() + hash17) * 31;
      // defaults is added last, with no further multiply.
      return this.defaults.hashCode() + hash18;
   }
}
