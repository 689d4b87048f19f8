package sk.minotra.spf2015free;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
