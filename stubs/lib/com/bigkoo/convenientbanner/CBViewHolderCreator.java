package com.bigkoo.convenientbanner;

/**
 * Stand-in for ConvenientBanner's holder factory.
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
