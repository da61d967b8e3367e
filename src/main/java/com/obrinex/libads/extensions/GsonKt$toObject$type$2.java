/*
 * An empty subclass of Gson's TypeToken that declares no members.
 */
package com.obrinex.libads.extensions;

import com.google.gson.reflect.TypeToken;

public final class GsonKt$toObject$type$2 extends TypeToken {
}
