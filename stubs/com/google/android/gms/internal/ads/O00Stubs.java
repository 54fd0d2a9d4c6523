// Stand-ins for the ads SDK's Dagger bindings behind o00 and oo0 (obfuscated names): each binding keeps
// its inputs and provides itself; the set and map factories check that they get as many entries as declared.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** A binding: its inputs, in order. */
abstract class Dep implements lb1 {
    final Object[] args;

    Dep(Object... args) {
        this.args = args;
    }

    @Override
    public Object a() {
        return this;
    }
}

final class a80 extends Dep {
    a80(Object... args) {
        super(args);
    }
}

final class ad0 extends Dep {
    ad0(Object... args) {
        super(args);
    }
}

final class ag0 extends Dep {
    ag0(Object... args) {
        super(args);
    }
}

final class ah0 extends Dep {
    ah0(Object... args) {
        super(args);
    }
}

final class ak extends Dep {
    ak(Object... args) {
        super(args);
    }
}

final class b70 extends Dep {
    b70(Object... args) {
        super(args);
    }
}

final class b80 extends Dep {
    b80(Object... args) {
        super(args);
    }
}

final class bg0 extends Dep {
    bg0(Object... args) {
        super(args);
    }
}

final class c10 extends Dep {
    c10(Object... args) {
        super(args);
    }
}

final class cg0 extends Dep {
    cg0(Object... args) {
        super(args);
    }
}

final class de0 extends Dep {
    de0(Object... args) {
        super(args);
    }
}

final class ed0 extends Dep {
    ed0(Object... args) {
        super(args);
    }
}

final class f40 extends Dep {
    f40(Object... args) {
        super(args);
    }
}

final class hg0 extends Dep {
    hg0(Object... args) {
        super(args);
    }
}

final class ij0 extends Dep {
    ij0(Object... args) {
        super(args);
    }
}

final class jk0 extends Dep {
    jk0(Object... args) {
        super(args);
    }
}

final class kb0 extends Dep {
    kb0(Object... args) {
        super(args);
    }
}

final class le0 extends Dep {
    le0(Object... args) {
        super(args);
    }
}

final class lr0 extends Dep {
    lr0(Object... args) {
        super(args);
    }
}

final class m40 extends Dep {
    m40(Object... args) {
        super(args);
    }
}

final class mr0 extends Dep {
    mr0(Object... args) {
        super(args);
    }
}

final class nr0 extends Dep {
    nr0(Object... args) {
        super(args);
    }
}

final class ok0 extends Dep {
    ok0(Object... args) {
        super(args);
    }
}

final class p10 extends Dep {
    p10(Object... args) {
        super(args);
    }
}

final class pg0 extends Dep {
    pg0(Object... args) {
        super(args);
    }
}

final class q40 extends Dep {
    q40(Object... args) {
        super(args);
    }
}

final class qd0 extends Dep {
    qd0(Object... args) {
        super(args);
    }
}

final class qh0 extends Dep {
    qh0(Object... args) {
        super(args);
    }
}

final class r40 extends Dep {
    r40(Object... args) {
        super(args);
    }
}

final class re0 extends Dep {
    re0(Object... args) {
        super(args);
    }
}

final class rg0 extends Dep {
    rg0(Object... args) {
        super(args);
    }
}

final class s40 extends Dep {
    s40(Object... args) {
        super(args);
    }
}

final class sh0 extends Dep {
    sh0(Object... args) {
        super(args);
    }
}

final class sk0 extends Dep {
    sk0(Object... args) {
        super(args);
    }
}

final class ss0 extends Dep {
    ss0(Object... args) {
        super(args);
    }
}

final class t40 extends Dep {
    t40(Object... args) {
        super(args);
    }
}

final class tg0 extends Dep {
    tg0(Object... args) {
        super(args);
    }
}

final class th0 extends Dep {
    th0(Object... args) {
        super(args);
    }
}

final class tk0 extends Dep {
    tk0(Object... args) {
        super(args);
    }
}

final class u40 extends Dep {
    u40(Object... args) {
        super(args);
    }
}

final class v10 extends Dep {
    v10(Object... args) {
        super(args);
    }
}

final class v80 extends Dep {
    v80(Object... args) {
        super(args);
    }
}

final class vk0 extends Dep {
    vk0(Object... args) {
        super(args);
    }
}

final class wj0 extends Dep {
    wj0(Object... args) {
        super(args);
    }
}

final class x60 extends Dep {
    x60(Object... args) {
        super(args);
    }
}

final class xh0 extends Dep {
    xh0(Object... args) {
        super(args);
    }
}

final class xn0 extends Dep {
    xn0(Object... args) {
        super(args);
    }
}

final class z00 extends Dep {
    z00(Object... args) {
        super(args);
    }
}

final class z30 extends Dep {
    z30(Object... args) {
        super(args);
    }
}

final class z90 extends Dep {
    z90(Object... args) {
        super(args);
    }
}

final class zf0 extends Dep {
    zf0(Object... args) {
        super(args);
    }
}

final class zh0 extends Dep {
    zh0(Object... args) {
        super(args);
    }
}

final class zj0 extends Dep {
    zj0(Object... args) {
        super(args);
    }
}

final class ae0 extends Dep {
    ae0(Object... args) {
        super(args);
    }
}

final class gs0 extends Dep {
    gs0(Object... args) {
        super(args);
    }
}

final class as {
}

final class z70 {
}

final class p40 {
}

final class rk0 {
}

final class fq0 {
}

final class op0 {
}

final class is {
}

final class zx {
}

final class uz {
}

final class yz {
}

final class y00 {
}

final class u00 {
}

final class h20 {
}

final class xz {
}

final class zz {
}

/** The child component: the parent's bindings, this component and two modules. */
final class n00 extends Dep {
    n00(Object... args) {
        super(args);
    }
}

/** The parent component's bindings. */
final class s00 {
    uz d = new uz();
    yz e = new yz();
    gb1 v = gb1.c(null);
    y00 M = new y00();
    u00 O = new u00();
    u00 x = new u00();
    h20 W = new h20();
    xz Q = new xz();
    zz R = new zz();
    lb1 F, p, t, j, f, o, I, l, q, J, w, r, L, n, s, i, N, k, H, P, h, z, S;
    Object A, g, G, K;
}

final class vs {
    String A;
}

interface fb1 extends lb1 {
}

/** Gives its provider's value, made once. */
final class db1 implements lb1 {
    private final lb1 provider;
    private Object value;
    private boolean made;

    private db1(lb1 provider) {
        this.provider = provider;
    }

    static lb1 b(Object provider) {
        // Dagger's DoubleCheck.provider rejects a null provider at once; here a null is wrapped
        // and fails only when a() runs.
        return provider instanceof db1 ? (lb1) provider : new db1((lb1) provider);
    }

    @Override
    public synchronized Object a() {
        if (!made) {
            value = provider.a();
            made = true;
        }
        return value;
    }
}

/** Gives a fixed instance. */
final class gb1 implements lb1 {
    private final Object instance;

    private gb1(Object instance) {
        this.instance = instance;
    }

    static gb1 c(Object instance) {
        return new gb1(instance);
    }

    static gb1 b(Object instance) {
        return new gb1(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    @Override
    public Object a() {
        return instance;
    }
}

/** Providers of constant bindings. */
final class vd0 {
    static final ae0 y = new ae0();
    static final lb1 j = new ae0(), b = new ae0(), c = new ae0(), h = new ae0(), k = new ae0(), l = new ae0(), i = new ae0(), m = new ae0();
}

final class a5_2 {
    static final gs0 D = new gs0(), E = new gs0(), p = new gs0(), k = new gs0(), o = new gs0(), n = new gs0();
    static final lb1 C = new ae0();
}

enum os0 { SIGNALS, RENDERER }

final class qf1 {
    static LinkedHashMap o1(int expectedSize) {
        return new LinkedHashMap(expectedSize);
    }

    static Object M0(Object value) {
        return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}

/** A map of providers by key. */
final class hb1 implements lb1 {
    static int b;
    final Map map;

    hb1(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Object a() {
        return map;
    }
}

/** Builds a map provider from the declared number of entries, or a set provider. */
final class k80 {
    private final int size;
    private final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
    private final List<Object> values = new ArrayList<>();

    k80(int size) {
        this.size = size;
    }

    /**
     * Stores a null key or provider as given, while Dagger's map factory builder rejects either
     * with a NullPointerException.
     */
    void U0(String key, Object provider) {
        entries.put(key, provider);
    }

    hb1 k1() {
        if (entries.size() != size) {
            throw new IllegalStateException("Expected " + size + " entries, got " + entries.size());
        }
        return new hb1(entries);
    }

    void j1(Object provider) {
        values.add(provider);
    }

    ib1 l1() {
        return new ib1(values);
    }
}

/** A set of providers. */
final class ib1 extends Dep {
    ib1(Object... args) {
        super(args);
    }

    static k80 b() {
        return new k80(-1);
    }
}
