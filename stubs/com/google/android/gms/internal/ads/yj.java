// Stand-in for an ads library internal (an obfuscated name); a type only.
package com.google.android.gms.internal.ads;

public class yj {
}
