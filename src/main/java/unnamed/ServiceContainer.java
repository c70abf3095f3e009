/*
 * Dependency graph that creates every provider eagerly in its constructor. Most providers wrap a
 * single factory through Providers.of, and a few combine earlier ones. serviceD wraps serviceC,
 * serviceM and serviceAg each gather ten stored providers plus one unstored one, and serviceV
 * gathers nine plus one. serviceAo takes seven stored providers, one unstored provider and
 * serviceAe. The fields are final and assigned top to bottom, so a provider must be created before
 * any composite that lists it.
 */
package unnamed;

public final class ServiceContainer implements DependencyGraph {
    public final Provider2 serviceC;
    public final Provider2 serviceD;
    public final ServiceContainer self;
    public final Provider2 serviceE;
    public final Provider2 serviceF;
    public final Provider2 serviceG;
    public final Provider2 serviceH;
    public final Provider2 serviceI;
    public final Provider2 serviceJ;
    public final Provider2 serviceK;
    public final Provider2 serviceL;
    public final Provider2 serviceM;
    public final Provider2 serviceN;
    public final Provider2 serviceO;
    public final Provider2 serviceP;
    public final Provider2 serviceQ;
    public final Provider2 serviceR;
    public final Provider2 serviceS;
    public final Provider2 serviceT;
    public final Provider2 serviceU;
    public final Provider2 serviceV;
    public final Provider2 serviceW;
    public final Provider2 serviceX;
    public final Provider2 serviceY;
    public final Provider2 serviceZ;
    public final Provider2 serviceAa;
    public final Provider2 serviceAb;
    public final Provider2 serviceAc;
    public final Provider2 serviceAd;
    public final Provider2 serviceAe;
    public final Provider2 serviceAf;
    public final Provider2 serviceAg;
    public final Provider2 serviceAh;
    public final Provider2 serviceAi;
    public final Provider2 serviceAj;
    public final Provider2 serviceAk;
    public final Provider2 serviceAl;
    public final Provider2 serviceAm;
    public final Provider2 serviceAn;
    public final Provider2 serviceAo;
    public final Provider2 serviceAp;
    public final Provider2 serviceAq;

    public ServiceContainer() {
        this.self = this;
        // First link in the chain, since both serviceD and serviceM read it.
        this.serviceC = Providers.of(CoreFactories.createI);
        // Built from serviceC, so serviceC has to be assigned first.
        this.serviceD = Providers.of(new ProviderWrapper(serviceC, (byte) 0));
        this.serviceE = Providers.of(Builders.createS);
        this.serviceF = Providers.of(StringUtils.createK);
        this.serviceG = Providers.of(ModuleFactories.createG0);
        this.serviceH = Providers.of(SystemFactories.createC0);
        this.serviceI = Providers.of(Builders.createT);
        this.serviceJ = Providers.of(SystemFactories.createD0);
        this.serviceK = Providers.of(Codec.createJ);
        this.serviceL = Providers.of(CoreFactories.createH);
        // Every argument except the inline Codec.createH provider must already be assigned above;
        // the trailing byte 1 goes to CompositeProvider, where serviceAg passes 0.
        this.serviceM = Providers.of(new CompositeProvider(
            serviceD, serviceC, serviceE, serviceF, serviceG,
            serviceH, serviceI, serviceJ, serviceK, serviceL,
            Providers.of(Codec.createH), (byte) 1
        ));
        this.serviceN = Providers.of(CoreFactories.createF);
        this.serviceO = Providers.of(ViewFactories.createN0);
        this.serviceP = Providers.of(ComposeSupport.createP0);
        this.serviceQ = Providers.of(Codec.createG);
        this.serviceR = Providers.of(ThemeFactories.createC);
        this.serviceS = Providers.of(Objects2.createX);
        this.serviceT = Providers.of(ComposeSupport.createQ0);
        this.serviceU = Providers.of(Objects2.createY);
        // Shares the serviceK instance with serviceM, so both composites draw on the same provider
        // object.
        this.serviceV = Providers.of(new MergedProvider(
            serviceN, serviceO, serviceP, serviceQ, serviceR,
            serviceS, serviceT, serviceU, serviceK,
            Providers.of(ViewFactories.createM0)
        ));
        this.serviceW = Providers.of(ModuleFactories.createF0);
        this.serviceX = Providers.of(ThemeFactories.createE);
        this.serviceY = Providers.of(ViewFactories.createO0);
        this.serviceZ = Providers.of(Objects2.createZ);
        this.serviceAa = Providers.of(Codec.createI);
        this.serviceAb = Providers.of(ComposeSupport.createR0);
        this.serviceAc = Providers.of(ViewFactories.createP0);
        this.serviceAd = Providers.of(ComposeSupport.createS0);
        this.serviceAe = Providers.of(ModuleFactories.createH0);
        this.serviceAf = Providers.of(ThemeFactories.createD);
        // Same shape as serviceM but with tag 0: ten providers created just above plus an inline
        // StringUtils.createJ provider.
        this.serviceAg = Providers.of(new CompositeProvider(
            serviceW, serviceX, serviceY, serviceZ, serviceAa,
            serviceAb, serviceAc, serviceAd, serviceAe, serviceAf,
            Providers.of(StringUtils.createJ), (byte) 0
        ));
        this.serviceAh = Providers.of(ThemeFactories.createB);
        this.serviceAi = Providers.of(CoreFactories.createG);
        this.serviceAj = Providers.of(Builders.createQ);
        this.serviceAk = Providers.of(StringUtils.createI);
        this.serviceAl = Providers.of(ModuleFactories.createE0);
        this.serviceAm = Providers.of(SystemFactories.createA0);
        this.serviceAn = Providers.of(Builders.createR);
        // Reuses serviceAe, which also feeds serviceAg; the SystemFactories.createB0 provider
        // exists only inside this AppController.
        this.serviceAo = Providers.of(new AppController(
            serviceAh, serviceAi, serviceAj, serviceAk, serviceAl,
            serviceAm, serviceAn, Providers.of(SystemFactories.createB0),
            serviceAe
        ));
        // These last two are standalone, and no composite in this constructor depends on them.
        this.serviceAp = Providers.of(Objects2.createA);
        this.serviceAq = Providers.of(ThemeFactories.createF);
    }
}
