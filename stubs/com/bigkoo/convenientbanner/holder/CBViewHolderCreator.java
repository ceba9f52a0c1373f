// Stand-in for Bigkoo's ConvenientBanner library (com.bigkoo:convenientbanner): the holder factory.
package com.bigkoo.convenientbanner.holder;

/** Creates a new Holder for each banner page. */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
