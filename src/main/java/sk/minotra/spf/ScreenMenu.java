package sk.minotra.spf;

/** The menu screen: not part of these files. */
class ScreenMenu {
}
