/*
 * Wraps three untyped fields whose meaning is set by the constructor used. Each method casts the
 * fields back to the types it expects, so a method only works on an instance built for it. The URL
 * constructor feeds fetchUrl, which builds an HTTPS GET from a base URL, a query map and headers
 * held in cache, then returns the status and body. The Context and TypedArray constructor, reached
 * through obtain, backs the styled-attribute getters, which prefer AppCompat resolution for
 * resource references. The Animator constructor backs onCancel; the other constructors only store
 * their arguments.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import res.FontLoader;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.fragment.app.a1_2;

import com.google.android.gms.internal.ads.yj;

import common.Result;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;

import widget.FontCallback;
import widget.DrawableManager;


import androidx.appcompat.content.res.AppCompatResources;


import hooks.Hook;

import keys.KeySource;

import androidx.core.os.CancellationSignal.OnCancelListener;

import values.ValueFactory;
import androidx.room.RoomDatabase;
import dbhelpers.InsertAdapter;
import dbhelpers.SqlStatement;

public final class TypedAttributes implements OnCancelListener, Hook {
    public Object cache;
    public final Object context;
    public final Object typedArray;
    /**
     * Keeps the URL in context and the query parameters in typedArray, and starts cache as an
     * empty header map that fetchUrl copies onto the request.
     */
    public TypedAttributes(String url, HashMap queryParams) {
        this.context = url;
        this.typedArray = queryParams;
        this.cache = new HashMap<>();
    }

    /**
     * Leaves cache null; getFont fills it later with a reusable TypedValue.
     */
    public TypedAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;

    }

    /**
     * Stores the key source, the value factory and a concurrent map; no method here reads them.
     */
    public TypedAttributes(KeySource keySource, ValueFactory valueFactory) {
        this.context = keySource;
        this.typedArray = valueFactory;
        this.cache = new ConcurrentHashMap<>();
    }

    /**
     * Stores its three arguments unchanged; no method here reads them.
     */
    public TypedAttributes(yj yj, Context context, Uri uri) {
        this.context = yj;
        this.typedArray = context;
        this.cache = uri;
    }

    /**
     * Builds an insert adapter and a SQL statement, each bound to this instance and the database.
     */
    public TypedAttributes(RoomDatabase database) {
        this.context = database;
        this.typedArray = new InsertAdapter(this, database, 15);
        this.cache = new SqlStatement(this, database, 6);
    }
    /**
     * onCancel uses this form: it ends the animator and logs the operation.
     */
    public TypedAttributes(Object obj, Animator animator, a1_2 operation) {
        this.cache = obj;
        this.context = animator;
        this.typedArray = operation;
    }

    /**
     * Builds the query string and then decides how to attach it. For example, base "/p" with {a=1,
     * b=null} gives "/p?a=1&b=". A base already holding "?" gets "&" plus the query, or the query
     * alone when it ends with "&". An empty map returns the base unchanged.
     */
    public static String appendQuery(String baseUrl, Map queryParams) {
        final StringBuilder queryBuilder = new StringBuilder();
        final Iterator iterator = queryParams.entrySet().iterator();
        // The first entry is written without a separator, and every later entry is prefixed with
        // "&". A null value gives an empty right-hand side. Entry order follows the map's
        // iteration order.
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            queryBuilder.append((String) entry.getKey()).append("=")
                    .append((entry.getValue() != null) ? (String) entry.getValue() : "");
            while (iterator.hasNext()) {
                entry = (Map.Entry) iterator.next();
                queryBuilder.append("&").append((String) entry.getKey()).append("=")
                        .append((entry.getValue() != null) ? (String) entry.getValue() : "");
            }
        }
        final String string = queryBuilder.toString();
        if (string.isEmpty()) {
            return baseUrl;
        } else if (baseUrl.contains("?")) {
            String s;

            if (!baseUrl.endsWith("&")) {
                s = "&" + string;
            } else {
                s = string;
            }
            return Intrinsics.stringPlus(baseUrl, s);
        } else {
            return baseUrl + "?" + string;
        }
    }

    public static TypedAttributes obtain(Context context, AttributeSet attributeSet, int[] array, int i) {
        // The attributes are read with no default style resource. Call recycle2 when finished,
        // since a TypedArray is a pooled resource.
        return new TypedAttributes(context, context.obtainStyledAttributes(attributeSet, array, i, 0));
    }

    /**
     * Sends a GET with 10-second connect and read timeouts and the headers held in cache. It reads
     * the whole body as UTF-8 in 8192-char chunks and returns a Result with the status code and
     * the body, or null when there is no stream. For error statuses, getInputStream throws
     * IOException, so those responses come back as exceptions rather than as a Result.
     */
    public final Result fetchUrl() throws IOException {
        try {
            Object stringBuilder = null;
            HttpsURLConnection urlConnection = null;
            InputStream is = null;
            int code;
            try {
                String getUrl = appendQuery((String) this.context, (Map) this.typedArray);
                // The full request URL is logged only when verbose logging is enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) Log.v("FirebaseCrashlytics", "GET Request URL: " + getUrl, null);
                urlConnection = (HttpsURLConnection) new URL(getUrl).openConnection();
                urlConnection.setReadTimeout(10000);
                urlConnection.setConnectTimeout(10000);
                urlConnection.setRequestMethod("GET");
                Iterator iterator = ((Map) this.cache).entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    urlConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
                urlConnection.connect();
                code = urlConnection.getResponseCode();
                is = urlConnection.getInputStream();
                if (is != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                    char[] array = new char[8192];
                    stringBuilder = new StringBuilder();
                    while (true) {
                        int i = reader.read(array);
                        if (i == -1) {
                            break;
                        }
                        ((StringBuilder) stringBuilder).append(array, 0, i);
                    }
                    stringBuilder = stringBuilder.toString();
                }
            } catch (Throwable e) {
                // On any failure the stream is closed and the connection is disconnected before
                // the original throwable is rethrown.
                if (is != null) {
                    is.close();
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                throw e;
            }
            if (is != null) {
                is.close();
            }
            urlConnection.disconnect();
            return new Result(code, stringBuilder, 14);
        }
        catch (Throwable undeclared) {
            // rethrow lets any throwable, checked ones included, pass through without being
            // wrapped.
            throw rethrow(undeclared);
        }
    }
    public final boolean getBoolean2(int i, boolean defValue) {
        return ((TypedArray) typedArray).getBoolean(i, defValue);
    }
    public final ColorStateList getColorStateList2(int i) {
        final TypedArray typedArray = (TypedArray) this.typedArray;
        // A resource reference is resolved through AppCompatResources first; otherwise the
        // TypedArray's own lookup handles inline colors.
        if (typedArray.hasValue(i)) {
            final int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                final ColorStateList list = AppCompatResources.getColorStateList((Context) this.context, resourceId);
                // If AppCompat returns no list, the code falls back to the TypedArray's own
                // lookup.
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    public final int getDimensionPixelOffset2(int i, int defValue) {
        return ((TypedArray) typedArray).getDimensionPixelOffset(i, defValue);
    }

    public final int getDimensionPixelSize2(int i, int defValue) {
        return ((TypedArray) typedArray).getDimensionPixelSize(i, defValue);
    }

    public final Drawable getDrawable2(int i) {
        final TypedArray typedArray = (TypedArray) this.typedArray;
        if (typedArray.hasValue(i)) {
            final int resourceId = typedArray.getResourceId(i, 0);
            // Unlike the color lookup, a non-zero resource id returns AppCompat's drawable
            // directly, with no fallback.
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) this.context, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    public final Drawable getCachedDrawable(int i) {
        if (((TypedArray) this.typedArray).hasValue(i)) {
            int resourceId = ((TypedArray) this.typedArray).getResourceId(i, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) this.context;
                Drawable drawable;
                // The manager lookup runs under the manager's monitor. Attributes that are missing
                // or not resource references give null, not an inline drawable.
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public final Typeface getFont(int index, int i, FontCallback fontCallback) {
        int resourceId = ((TypedArray) typedArray).getResourceId(index, 0);
        // A missing or non-reference attribute gives null, and so does a restricted context.
        if (resourceId == 0) return null;
        // The scratch TypedValue is created once and kept in cache for later calls.
        if ((TypedValue) this.cache == null) cache = new TypedValue();
        Context context = (Context) this.context;
        TypedValue typedValue = (TypedValue) this.cache;
        ThreadLocal threadLocal = FontLoader.tempValue;
        if (context.isRestricted()) return null;
        // i is passed to loadFont alongside the callback; the two boolean flags are fixed.
        return FontLoader.loadFont(context, resourceId, typedValue, i, fontCallback, true, false);
    }

    public final int getInt2(int i, int defValue) {
        return ((TypedArray) typedArray).getInt(i, defValue);
    }

    public final int getResourceId2(int i, int defValue) {
        return ((TypedArray) typedArray).getResourceId(i, defValue);
    }

    @Override
    public final void onCancel() {
        ((Animator) this.context).end();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + (a1_2) this.typedArray + " has been canceled.");
        }
    }

    public final String getString2(int resId) {
        return ((TypedArray) this.typedArray).getString(resId);
    }

    public final CharSequence getText2(int index) {
        return ((TypedArray) this.typedArray).getText(index);
    }

    public final boolean hasValue2(int index) {
        return ((TypedArray) this.typedArray).hasValue(index);
    }

    public final void recycle2() {
        ((TypedArray) this.typedArray).recycle();
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast do nothing, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
