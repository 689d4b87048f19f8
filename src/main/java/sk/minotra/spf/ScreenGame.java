package sk.minotra.spf;

/** The game screen: not part of these files. */
class ScreenGame {
}
