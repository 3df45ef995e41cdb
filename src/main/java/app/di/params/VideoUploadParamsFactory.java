/*
 * Static builders for VideoUploadParams: an empty instance through the mask constructor, or one
 * seeded with the given values in argument order.
 */
package app.di.params;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class VideoUploadParamsFactory
{
    public static final VideoUploadParams emptyParameters(){
        return new VideoUploadParams(null, 1, null);
    }

    public static final VideoUploadParams parametersOf(Object ...parameters){
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // toMutableList copies the varargs into a new list, so later addValue calls never write
        // into the caller's array.
        return new VideoUploadParams(ArraysKt.toMutableList(parameters));
    }

}
