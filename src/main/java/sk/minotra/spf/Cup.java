package sk.minotra.spf;

/** The cup: not part of these files. */
class Cup {
}
