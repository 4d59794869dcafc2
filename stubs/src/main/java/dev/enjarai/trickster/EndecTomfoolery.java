// Stand-in for Trickster's endec helpers: the codec-safe serialization attribute.
package dev.enjarai.trickster;

public final class EndecTomfoolery {
    public static final String CODEC_SAFE = "codec_safe";
}
