/*
 * Wraps an ra6 value f: C builds a u96 from f.b and f.f, and D returns f.g.
 */
package unnamed;

public final class v96 extends yw0 {

    @Override
    public final t56 C() {
        return new u96((String) f.b, (v56) f.f);
    }

    public final ra6 f;

    @Override
    public final Integer D() {
        return (Integer) f.g;
    }

    /**
     * Picks the prefix by the type in f.f: v56.f gives empty bytes, v56.d uses ca6.b, and v56.e or
     * v56.g use ca6.a. Any other type calls ProtoLogger.q and returns null.
     */
    public final yi6 M() {
        v56 type = (v56) f.f;
        Integer idRequirement = (Integer) f.g;

        if (type == v56.f)
            return yi6.a(new byte[0]);

        else if (type == v56.d)
            return ca6.b(idRequirement);

        else if (type == v56.e || type == v56.g)
            return ca6.a(idRequirement);

        ProtoLogger.q("Unknown output prefix type");
        return null;
    }

    public v96(ra6 f) {
        super();
        this.f = f;
    }
}
