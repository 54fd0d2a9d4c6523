/*
 * Builds, in one constructor, a fixed graph of provider objects for a component that sits under a
 * parent s00. The inputs are the parent's fields and the modules passed to the constructor. Each
 * step wraps earlier providers or parent fields into new ones. Several of the results are grouped
 * into counted builder collections or string-keyed maps, and these feed larger aggregates such as
 * d0, h0, q0 and r0. The finished graph is exposed through public final fields, and a(...) creates
 * a child n00 that receives the same parent and this component.
 */
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

/* Wires the component's providers from the parent component s00 and its modules. */
public final class o00 {
    /**
     * Set by its initializer before the constructor body runs, so it already refers to this
     * instance when m0 wraps it and when a(...) passes it to each child.
     */
    public final o00 c = this;
    /**
     * The parent s00, which is the source of many inputs read below (d, e, F, j, t and others);
     * a(...) passes it on to children unchanged.
     */
    public final s00 b;
    public final z70 a;
    /**
     * Built from the parent's d and passed into a large share of later providers, so it is one of
     * the first steps.
     */
    public final mr0 d;
    public final nr0 e;
    public final lb1 f;
    public final f40 g;
    public final bg0 h;
    public final lb1 i;
    public final lb1 j;
    public final gb1 k;
    public final lb1 l;
    public final lb1 m;
    public final lb1 n;
    public final lb1 o;
    public final lb1 p;
    public final lb1 q;
    public final lb1 r;
    public final lb1 s;
    public final re0 t;
    public final a80 u;
    public final t40 v;
    public final lb1 w;
    public final kb0 x;
    public final lb1 y;
    public final lb1 z;
    public final lb1 A;
    public final ag0 B;
    public final lb1 C;
    public final lb1 D;
    public final lr0 E;
    public final lb1 F;
    public final r40 G;
    public final z90 H;
    public final v10 I;
    public final qh0 J;
    public final le0 K;
    public final v10 L;
    public final qh0 M;
    public final v80 N;
    public final qh0 O;
    public final qh0 P;
    public final qh0 Q;
    public final v80 R;
    public final v10 S;
    public final qh0 T;
    public final qh0 U;
    public final le0 V;
    public final qh0 W;
    public final v80 X;
    public final le0 Y;
    public final v80 Z;
    public final qh0 a0_3;
    public final qh0 b0;
    public final lb1 c0;
    public final m40 d0;
    public final lb1 e0;
    public final lb1 f0;
    public final x60 g0;
    public final hg0 h0;
    public final c10 i0;
    public final lb1 j0;
    public final lb1 k0;
    public final lb1 l0;
    public final gb1 m0;
    public final v10 n0;
    public final ok0 o0;
    public final lb1 p0;
    public final zj0 q0;
    public final lb1 r0;
    public final re0 s0;
    public final a80 t0;
    public final z30 u0;
    public final re0 v0;
    public final a80 w0;
    public final v80 x0;
    public final z30 y0;
    public final lb1 z0;
    public final re0 A0;
    public final a80 B0;
    public final a80 C0;
    public final z30 D0;
    public final lb1 E0;
    public final re0 F0;
    public final a80 G0;
    public final a80 H0;
    public final a80 I0;
    public final lb1 J0;
    public final lb1 K0;
    public final lb1 L0;
    public final re0 M0;
    public final a80 N0;
    public final a80 O0;
    public final lb1 P0;
    public final lb1 Q0;
    public final a80 R0;
    public final a80 S0;
    public final a80 T0;
    public final lb1 U0;
    public final a80 V0;
    public final a80 W0;

    /**
     * Every field is final, so each is assigned exactly once here, and the compiler rejects
     * reading one through this before it is assigned. A step can therefore move only as far as its
     * inputs allow. The order runs from d and e, to providers that combine them, to grouped
     * collections, and finally to aggregates that take many earlier results.
     */
    public o00(s00 deps, i1.o_2 activityRetainedCImpl, as adSettingsModule, z70 contextModule, p40 methodDocEntryModule, rk0 messageSender, fq0 protoBuilder, op0 sectionFactory) {
        this.b = deps;
        this.a = contextModule;
        uz depsD = deps.d;
        this.d = new mr0(depsD);
        this.e = new nr0(deps.F);
        // Combines d and e, so both must be assigned first; f then feeds g on the next line.
        this.f = db1.b(new qh0(this.d, this.e, 20));
        g = new f40(activityRetainedCImpl, this.f, 5);
        this.h = new bg0(this.d);
        this.i = db1.b(vd0.j);
        uz depsD2 = deps.d;
        yz depsE = deps.e;
        gs0 constantD = a5_2.D;
        this.j = db1.b(new z90(depsD2, this.h, depsE, constantD, this.i, 6));
        this.k = gb1.c(protoBuilder);
        this.l = db1.b(new kb0(this.j, this.k, 11));
        // The same vd0.y instance is passed to dozens of providers below, so all of them share one
        // object rather than each getting its own.
        ae0 sharedProvider = vd0.y;
        // One of several a0.k_2.p calls on l and sharedProvider that differ only in the trailing
        // number: 5 here, then 9, 7, 6, 4 and 8 for sensitiveSource, sensitiveSource2, z0, E0 and
        // K0.
        m = a0.k_2.p(this.l, sharedProvider, 5);
        lb1 depsP;
        // The parent's p is captured into depsP inside the argument list, so the next step can
        // hand the same provider to o.
        this.n = db1.b(new kb0(depsP = deps.p, this.e, 13));
        this.o = db1.b(new kb0(this.n, depsP, 12));
        this.p = a0.k_2.o(this.i, 18);
        this.q = db1.b(new le0(this.p, deps.g, this.e, 2));
        // a0.k_2.q is called four times with o, sharedProvider and q, using 27 here and then 25
        // for headerSource, 26 inside headerJobs and 28 for L0. These providers share all inputs
        // and differ only by that number.
        this.r = a0.k_2.q(this.o, sharedProvider, this.q, 27);
        this.s = db1.b(new kb0(deps.G, deps.v, 16));
        this.t = new re0(this.s, 1);
        this.u = new a80(contextModule, 5);
        this.v = new t40(methodDocEntryModule);
        lb1 depsT = this.b.t;
        this.w = db1.b(new kb0(depsT, this.v, 21));
        this.x = new kb0(this.w, sharedProvider, 20);
        lb1 validator = db1.b(vd0.b);
        lb1 guard = db1.b(vd0.c);
        int ignoredB = hb1.b;
        // Providers keyed by stage
        LinkedHashMap map = qf1.o1(2);
        // The map was created with capacity 2 for exactly these two entries; routeTable then pairs
        // it with j.
        map.put(os0.SIGNALS, validator);
        map.put(os0.RENDERER, guard);
        hb1 dispatchers = new hb1(map);
        de0 routeTable = new de0(this.j, dispatchers);
        lb1 validateThread = db1.b(new kb0(sharedProvider, routeTable, 10));
        // The two counts given to jb1.b match the calls that follow: here one g call and no i
        // call. Later builders keep the same pattern; for example, jb1.b(2,2) below is followed by
        // two i and two g calls. Adding or removing a provider from a group means changing its
        // count as well.
        ps0 surfaceBuilder = jb1.b(1, 0);
        surfaceBuilder.g(vd0.h);
        jb1 loadConstant = surfaceBuilder.j();
        lb1 jSnap = this.b.j;
        lb1 requestCache = db1.b(new le0(this.n, loadConstant, jSnap, 0));
        ps0 surfaceBuilder2 = jb1.b(1, 0);
        surfaceBuilder2.g(vd0.k);
        jb1 configConstant = surfaceBuilder2.j();
        lb1 responseCache = a0.k_2.q(requestCache, sharedProvider, db1.b(new kb0(configConstant, this.p, 28)), 29);
        re0 cacheCleaner = new re0(this.s, 8);
        this.y = db1.b(vd0.l);
        xh0 tokenCache = new xh0(this.y);
        lb1 tokenFactory = db1.b(new qh0(tokenCache, sharedProvider, 1));
        ps0 surfaceBuilder3 = jb1.b(2, 2);
        surfaceBuilder3.i(validateThread);
        surfaceBuilder3.g(responseCache);
        surfaceBuilder3.i(cacheCleaner);
        surfaceBuilder3.g(tokenFactory);
        jb1 adCacheJobs = surfaceBuilder3.j();
        ss0 adCache = new ss0(adCacheJobs);
        lb1 adCacheWorker = this.b.f;
        // z takes sharedProvider, the parent's f and adCache, which wraps the four-entry group
        // just built. z is later read by D, d0, n0, o0, customRenderer, q0 and r0.
        this.z = db1.b(new le0(sharedProvider, adCacheWorker, adCache, 16));
        // A comes from methodDocEntryModule and d. B, C, D and many later providers take it, so it
        // must precede all of them.
        A = db1.b(new f40(methodDocEntryModule, this.d, 1));
        B = new ag0(A);
        C = db1.b(new kb0(A, B, 26));
        D = db1.b(new kb0(this.z, A, 24));
        lb1 depsFUpper = this.b.F;
        E = new lr0(depsFUpper);
        lb1 depsJ2 = this.b.j;
        lb1 httpCacheSource = db1.b(new ak(depsJ2, this.e, this.v, 11));
        // F is the base for G and H and for every z30 provider here (costs, retryCosts, u0, y0,
        // D0, J0), which use the trailing numbers 4, 5, 1, 2, 0 and 3.
        F = a0.k_2.r(this.b.j, httpCacheSource, 7);
        G = new r40(F);
        lb1 depsO = this.b.o;
        H = new z90(G, depsO, F, this.f, this.v, 11);
        lb1 depsIUpper = this.b.I;
        lb1 depsFUpper2 = this.b.F;
        I = new v10(depsIUpper, this.v, this.d, depsFUpper2, 21);
        lb1 depsJ3 = this.b.j;
        J = new qh0(depsJ3, this.v, 4);
        ps0 surfaceBuilder4 = jb1.b(1, 0);
        gs0 constantE = a5_2.E;
        surfaceBuilder4.g(constantE);
        jb1 cookieConstant = surfaceBuilder4.j();
        K = new le0(sharedProvider, this.d, cookieConstant, 9);
        lb1 depsL = this.b.l;
        s00 depsRef = this.b;
        lb1 depsQ = depsRef.q;
        lb1 depsJUpper = depsRef.J;
        L = new v10(sharedProvider, depsL, depsQ, depsJUpper, 22);
        M = new qh0(A, sharedProvider, 11);
        N = new v80(cookieConstant, 22);
        q40 appOpenProvider = new q40(methodDocEntryModule);
        O = new qh0(sharedProvider, appOpenProvider, 16);
        P = new qh0(this.d, sharedProvider, 10);
        Q = new qh0(B, C, 15);
        R = new v80(this.k, 28);
        yz depsE2 = this.b.e;
        v10 vastParser;
        S = vastParser = new v10(sharedProvider, this.v, depsE2, this.e, 23);
        T = new qh0(sharedProvider, this.d, 7);
        lb1 depsW = this.b.w;
        lb1 admSource = db1.b(new le0(depsW, this.d, sharedProvider, 1));
        U = new qh0(admSource, sharedProvider, 5);
        yz analyticsConstant = this.b.e;
        V = new le0(sharedProvider, this.d, analyticsConstant, 11);
        W = new qh0(sharedProvider, this.d, 19);
        X = new v80(sharedProvider, 27);
        lb1 depsR = this.b.r;
        Y = new le0(depsR, sharedProvider, this.d, 10);
        Z = new v80(sharedProvider, 26);
        lb1 depsLUpper = this.b.L;
        a0_3 = new qh0(sharedProvider, depsLUpper, 14);
        lb1 playerFormatterLiteral = this.b.F;
        b0 = new qh0(sharedProvider, playerFormatterLiteral, 6);
        c0 = a0.k_2.o(this.b.l, 19);
        lb1 depsF = this.b.f;
        lb1 depsN = this.b.n;
        lb1 depsL2 = this.b.l;
        qd0 bannerAds = new qd0(sharedProvider, depsF, constantE, depsN, A, this.v, c0, depsL2, 1);
        qh0 banners = new qh0(sharedProvider, this.d, 18);
        gb1 component = gb1.c(sectionFactory);
        v80 lifecycle = new v80(component, 24);
        lb1 bannerLiteralLocal = db1.b(vd0.i);
        qh0 bannerView = new qh0(this.i, bannerLiteralLocal, 17);
        lb1 servicesLocal = this.b.s;
        v10 bannerService = new v10(sharedProvider, servicesLocal, this.v, constantE, 24);
        lb1 depsT2 = this.b.t;
        qh0 bannerLoader = new qh0(sharedProvider, depsT2, 13);
        lb1 managerLiteral = this.b.f;
        gb1 factoryConstant = this.b.v;
        ed0 bannerManager = new ed0(sharedProvider, managerLiteral, constantE, A, this.v, factoryConstant, 4);
        qh0 bannerLogger = new qh0(sharedProvider, this.v, 12);
        v80 bannerAnalytics = new v80(this.d, 23);
        ps0 surfaceBuilder7 = jb1.b(32, 0);
        surfaceBuilder7.g(H);
        surfaceBuilder7.g(I);
        surfaceBuilder7.g(J);
        surfaceBuilder7.g(K);
        surfaceBuilder7.g(L);
        surfaceBuilder7.g(M);
        surfaceBuilder7.g(N);
        surfaceBuilder7.g(O);
        surfaceBuilder7.g(P);
        surfaceBuilder7.g(Q);
        surfaceBuilder7.g(R);
        surfaceBuilder7.g(S);
        surfaceBuilder7.g(T);
        surfaceBuilder7.g(U);
        surfaceBuilder7.g(V);
        surfaceBuilder7.g(this.b.I);
        surfaceBuilder7.g(W);
        surfaceBuilder7.g(this.b.K);
        surfaceBuilder7.g(X);
        surfaceBuilder7.g(Y);
        surfaceBuilder7.g(Z);
        surfaceBuilder7.g(a0_3);
        surfaceBuilder7.g(b0);
        surfaceBuilder7.g(bannerAds);
        surfaceBuilder7.g(banners);
        surfaceBuilder7.g(lifecycle);
        surfaceBuilder7.g(bannerView);
        surfaceBuilder7.g(bannerService);
        surfaceBuilder7.g(bannerLoader);
        surfaceBuilder7.g(bannerManager);
        surfaceBuilder7.g(bannerLogger);
        surfaceBuilder7.g(bannerAnalytics);
        // The built group is wrapped in xn0 and becomes the last argument of d0.
        jb1 bannerJobs = surfaceBuilder7.j();
        xn0 bannerSet = new xn0(bannerJobs);
        yz depsE3 = this.b.e;
        // d0 needs z, B, h, C, D, E, i and the group above, so it can only be built once all of
        // them exist; diskCache and r0 then read it.
        d0 = new m40(this.z, depsE3, B, this.h, C, D, E, this.i, bannerSet);
        sh0 fileSource = new sh0(this.d);
        lb1 depsI = this.b.i;
        th0 fileCache = new th0(fileSource, depsI);
        // Combines d, d0, y, fileCache and E. The result is wrapped into e0, which feeds both
        // client in the next group and P0 near the end.
        zh0 diskCache = new zh0(this.d, d0, this.y, fileCache, E);
        e0 = db1.b(new qh0(diskCache, E, 2));
        lb1 client = a0.k_2.p(e0, sharedProvider, 29);
        // Five g and two i calls follow, matching (5,2). The resulting vastSurface and
        // contextModule are the only inputs of f0, which q0 later takes.
        ps0 surfaceBuilder8 = jb1.b(5, 2);
        surfaceBuilder8.g(g);
        surfaceBuilder8.g(m);
        surfaceBuilder8.g(this.r);
        surfaceBuilder8.i(this.t);
        surfaceBuilder8.i(this.u);
        surfaceBuilder8.g(this.x);
        surfaceBuilder8.g(client);
        jb1 vastSurface = surfaceBuilder8.j();
        f0 = db1.b(new f40(contextModule, vastSurface, 2));
        z30 costs = new z30(F, 4);
        lb1 sensitiveSource = a0.k_2.p(this.l, sharedProvider, 9);
        s00 depsRef2 = this.b;
        yz depsE4 = depsRef2.e;
        lb1 depsQ2 = depsRef2.q;
        lb1 mraidSource = db1.b(new z90(this.d, this.v, depsE4, E, depsQ2, 2));
        lb1 settingsSource = db1.b(new f40(adSettingsModule, mraidSource, 0));
        lb1 headerSource = a0.k_2.q(this.o, sharedProvider, this.q, 25);
        re0 headerCleaner = new re0(this.s, 4);
        a80 rtbScheduler = new a80(contextModule, 14);
        kb0 presenterRunner = new kb0(this.w, sharedProvider, 19);
        lb1 depsR2 = this.b.r;
        rg0 routeGuard = new rg0(this.d, depsR2);
        lb1 routeGuardScoped = db1.b(new kb0(routeGuard, sharedProvider, 25));
        // Six g and two i calls follow, matching (6,2). The group becomes g0, and that single
        // instance is shared by h0 and feedRouter.
        ps0 surfaceBuilder9 = jb1.b(6, 2);
        surfaceBuilder9.g(costs);
        surfaceBuilder9.g(sensitiveSource);
        surfaceBuilder9.g(settingsSource);
        surfaceBuilder9.g(headerSource);
        surfaceBuilder9.i(headerCleaner);
        surfaceBuilder9.i(rtbScheduler);
        surfaceBuilder9.g(presenterRunner);
        surfaceBuilder9.g(routeGuardScoped);
        jb1 gmsJobs = surfaceBuilder9.j();
        g0 = new x60(gmsJobs);
        // Here the counts 1 and 0 go straight to a0.k_2.m together with the single provider,
        // rather than through a ps0 builder.
        jb1 headerJobs = a0.k_2.m(1, 0, a0.k_2.q(this.o, sharedProvider, this.q, 26));
        b70 headerSet = new b70(headerJobs);
        gb1 depsV = this.b.v;
        yz depsE5 = this.b.e;
        h0 = new hg0(depsV, this.d, depsE5, this.v, constantE, g0, headerSet);
        y00 depsMUpper = this.b.M;
        z00 npaSetting = new z00(depsMUpper, 8);
        // This one-entry map stays separate from the eight-entry map below; c10 takes the two as
        // separate arguments when i0 is built.
        LinkedHashMap npaMap = qf1.o1(1);
        npaMap.put("setAppMeasurementNPA", npaSetting);
        hb1 npaSettings = new hb1(npaMap);
        z00 cookieSetting = new z00(A, 9);
        lb1 depsLUpper2 = this.b.L;
        z00 renderInBrowserSetting = new z00(depsLUpper2, 7);
        // This is the only one of the eight named settings wrapped by db1.b. E is also the input
        // of contentVerticalSetting, which uses 3 in place of 2.
        lb1 contentUrlSetting = db1.b(new z00(E, 2));
        z00 contentVerticalSetting = new z00(E, 3);
        z00 consentConfigSetting = new z00(this.d, 6);
        lb1 depsT3 = this.b.t;
        // The parent's t is read into three locals for three settings that differ only by the
        // trailing number: 4, 10 and 5.
        z00 inspectorGestureSetting = new z00(depsT3, 4);
        lb1 depsT4 = this.b.t;
        z00 testModeSetting = new z00(depsT4, 10);
        lb1 depsT5 = this.b.t;
        z00 policyViolationsSetting = new z00(depsT5, 5);
        // Setting providers keyed by name
        k80 settingsBuilder = new k80(8);
        // k80(8) is sized for the eight U0 calls that follow, and k1 turns them into a map. Each
        // string key is paired with one z00 built above.
        settingsBuilder.U0("setCookie", cookieSetting);
        settingsBuilder.U0("setRenderInBrowser", renderInBrowserSetting);
        settingsBuilder.U0("contentUrlOptedOutSetting", contentUrlSetting);
        settingsBuilder.U0("contentVerticalOptedOutSetting", contentVerticalSetting);
        settingsBuilder.U0("setAppMeasurementConsentConfig", consentConfigSetting);
        settingsBuilder.U0("setInspectorGesture", inspectorGestureSetting);
        settingsBuilder.U0("setTestMode", testModeSetting);
        settingsBuilder.U0("setPolicyViolations", policyViolationsSetting);
        hb1 namedSettings = settingsBuilder.k1();
        i0 = new c10(npaSettings, namedSettings);
        lb1 depsNUpper = this.b.N;
        s00 depsRef3 = this.b;
        lb1 depsK = depsRef3.k;
        wj0 rendererSource = new wj0(depsNUpper, depsK, depsRef3.A, depsRef3.g);
        // Must precede k0, which takes j0 as an input; j0 is also passed to q0 and r0.
        j0 = db1.b(vd0.m);
        lb1 depsJ4 = this.b.j;
        k0 = db1.b(new v10(contextModule, depsJ4, rendererSource, j0));
        s40 eventSource = new s40(methodDocEntryModule);
        yz depsE6 = this.b.e;
        s00 depsRef4 = this.b;
        lb1 depsO2 = depsRef4.o;
        lb1 depsJ5 = depsRef4.j;
        lb1 depsW2 = this.b.w;
        l0 = db1.b(new qd0(k0, depsE6, G, depsO2, A, eventSource, depsJ5, depsW2, 2));
        // Wraps c, which is this component and is non-null here because of its initializer. Fields
        // assigned later in the constructor, n0 onward, would still read as null through m0 before
        // construction ends.
        m0 = gb1.b(c);
        ij0 rtbSource = new ij0(A, m0);
        jk0 rtbConfig = new jk0(c0);
        lb1 depsHUpper = this.b.H;
        // n0 and o0 become the first two entries of the renderer map below; both take z and the
        // parent's H.
        n0 = new v10(this.z, depsHUpper, rtbSource, rtbConfig, 6);
        yz depsE7 = this.b.e;
        v10 thirdPartySource = new v10(A, depsE7, m0, sharedProvider, 15);
        lb1 depsHUpper2 = this.b.H;
        lb1 depsPUpper = this.b.P;
        o0 = new ok0(this.z, depsHUpper2, depsPUpper, thirdPartySource);
        lb1 depsF2 = this.b.f;
        u00 depsOUpper = this.b.O;
        p0 = db1.b(new ak(this.d, depsF2, depsOUpper, 0));
        h20 depsWUpper = this.b.W;
        z00 firstPartySetting = new z00(depsWUpper, 16);
        gs0 constantP = a5_2.p;
        lb1 depsW3 = this.b.w;
        s00 depsRef5 = this.b;
        yz depsE8 = depsRef5.e;
        u00 depsX = depsRef5.x;
        lb1 firstPartySource = db1.b(new qd0(constantP, A, depsW3, p0, depsE8, depsX, this.j, firstPartySetting, 0));
        yz depsE9 = this.b.e;
        lb1 depsH = this.b.h;
        gs0 constantK = a5_2.k;
        ad0 firstPartyRenderer = new ad0(A, depsE9, this.v, depsH, m0, firstPartySource, constantK, 4);
        sk0 customSource = new sk0(messageSender);
        vk0 customConfig = new vk0(A, m0);
        lb1 depsHUpper3 = this.b.H;
        v10 customRenderer = new v10(this.z, depsHUpper3, customSource, customConfig, 18);
        lb1 depsH2 = this.b.h;
        lb1 depsLUpper3 = this.b.L;
        v10 customTabsRenderer = new v10(A, depsH2, m0, depsLUpper3, 14);
        u40 recursiveSource = new u40(methodDocEntryModule);
        tk0 recursiveConfig = new tk0(messageSender);
        b80 contextSource = new b80(contextModule);
        gb1 depsV2 = this.b.v;
        v10 recursiveRenderer = new v10(depsV2, recursiveSource, recursiveConfig, contextSource, 17);
        // Renderer providers keyed by name
        k80 rendererBuilder = new k80(6);
        // The six U0 calls match the size given to k80(6). Two of the entries are fields (n0, o0)
        // and four are locals built just above.
        rendererBuilder.U0("RtbRendererInterstitial", n0);
        rendererBuilder.U0("ThirdPartyRenderer", o0);
        rendererBuilder.U0("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.U0("CustomRenderer", customRenderer);
        rendererBuilder.U0("CustomTabsRenderer", customTabsRenderer);
        rendererBuilder.U0("RecursiveRenderer", recursiveRenderer);
        hb1 renderers = rendererBuilder.k1();
        // The finished renderer map is wrapped once, and q0 receives this single rendererLookup
        // rather than the individual renderers.
        lb1 rendererLookup = db1.b(new z00(renderers, 14));
        s00 depsRef6 = this.b;
        lb1 depsZ = depsRef6.z;
        lb1 depsF3 = depsRef6.f;
        // q0 joins z, k0, f0, l0, rendererLookup, j0 and two parent fields, so all of them must
        // exist first; r0 then takes q0.
        q0 = new zj0(this.z, k0, f0, l0, depsZ, rendererLookup, depsF3, j0);
        z30 retryCosts = new z30(F, 5);
        lb1 sensitiveSource2 = a0.k_2.p(this.l, sharedProvider, 7);
        ps0 helperArgs2 = jb1.b(2, 0);
        helperArgs2.g(retryCosts);
        helperArgs2.g(sensitiveSource2);
        // retryCosts and sensitiveSource2 mirror costs and sensitiveSource from the six-entry
        // group, but with 5 and 7 in place of 4 and 9. They are grouped through a0.k_2.n rather
        // than x60.
        lb1 scanHelper = a0.k_2.n(helperArgs2.j(), 28);
        gb1 emptyFactory = gb1.c(null);
        uz depsD3 = this.b.d;
        pg0 pageSource = new pg0(depsD3);
        uz depsD4 = this.b.d;
        lb1 depsH3 = this.b.h;
        gs0 constantO = a5_2.o;
        xz depsQUpper = this.b.Q;
        zz depsRUpper = this.b.R;
        lb1 depsSUpper = this.b.S;
        gs0 constantN = a5_2.n;
        ad0 pageRenderer = new ad0(depsD4, depsH3, constantO, depsQUpper, depsRUpper, depsSUpper, constantN, 1);
        ah0 pageAdapter = new ah0(pageSource, pageRenderer);
        cg0 feedSource = new cg0(A);
        zf0 feedAdapter = new zf0(feedSource, pageRenderer);
        lb1 depsF4 = this.b.f;
        z90 feedLoader = new z90(this.v, feedAdapter, sharedProvider, depsF4, this.y, 7);
        // Unlike the sized k80 maps, this builder comes from ib1.b() and uses j1 and l1. It holds
        // only feedLoader, and the result is paired with g0 in feedRouter.
        k80 feedSetBuilder = ib1.b();
        feedSetBuilder.j1(feedLoader);
        ib1 feedSet = feedSetBuilder.l1();
        tg0 feedRouter = new tg0(feedSet, g0);
        // The widest aggregate, taking h0, i0, q0, d0, j0, feedRouter, v, z, scanHelper,
        // emptyFactory, pageAdapter and sharedProvider, so it must come after all of them.
        r0 = db1.b(new p10(h0, this.v, this.z, i0, q0, scanHelper, emptyFactory, pageAdapter, d0, sharedProvider, feedRouter, j0, 1));
        // The remaining fields reuse a few inputs with different trailing numbers: re0 on s with
        // 2, 0, 7, 6, 3 and 5; a80 on contextModule with many values; and z30 on F with 1, 2, 0
        // and 3.
        s0 = new re0(this.s, 2);
        t0 = new a80(contextModule, 0);
        u0 = new z30(F, 1);
        v0 = new re0(this.s, 0);
        w0 = new a80(contextModule, 8);
        lb1 displaySource = db1.b(a5_2.C);
        x0 = new v80(displaySource, 5);
        y0 = new z30(F, 2);
        z0 = a0.k_2.p(this.l, sharedProvider, 6);
        A0 = new re0(this.s, 7);
        B0 = new a80(contextModule, 7);
        C0 = new a80(contextModule, 13);
        D0 = new z30(F, 0);
        E0 = a0.k_2.p(this.l, sharedProvider, 4);
        F0 = new re0(this.s, 6);
        G0 = new a80(contextModule, 4);
        H0 = new a80(contextModule, 18);
        I0 = new a80(contextModule, 16);
        J0 = db1.b(new z30(F, 3));
        K0 = a0.k_2.p(this.l, sharedProvider, 8);
        L0 = a0.k_2.q(this.o, sharedProvider, this.q, 28);
        M0 = new re0(this.s, 3);
        N0 = new a80(contextModule, 9);
        O0 = new a80(contextModule, 1);
        // A second provider built on e0, besides client in the five-entry group.
        P0 = db1.b(new qh0(e0, sharedProvider, 0));
        re0 pipelineCleaner = new re0(this.s, 5);
        a80 pipelineContext = new a80(contextModule, 15);
        // With counts (0,2), only two i calls follow; foundationArg below uses (0,1) with a single
        // i call.
        ps0 pipelineArgs = jb1.b(0, 2);
        pipelineArgs.i(pipelineCleaner);
        pipelineArgs.i(pipelineContext);
        Q0 = a0.k_2.n(pipelineArgs.j(), 27);
        R0 = new a80(contextModule, 2);
        S0 = new a80(contextModule, 19);
        T0 = new a80(contextModule, 6);
        a80 foundationContext = new a80(contextModule, 11);
        ps0 foundationArg = jb1.b(0, 1);
        foundationArg.i(foundationContext);
        U0 = a0.k_2.n(foundationArg.j(), 22);
        V0 = new a80(contextModule, 17);
        W0 = new a80(contextModule, 3);
    }

    /**
     * Each call builds a new n00 from the parent b, this component c and the two given modules. It
     * reads only final fields, so every call sees the same graph.
     */
    public final n00 a(is nativeBannerModuleImport, zx appMeasurementCompatObj) {
        return new n00(b, c, nativeBannerModuleImport, appMeasurementCompatObj);
    }
}
