package sk.minotra.spf;

/** The tutorial screen: not part of these files. */
class ScreenTutorial {
}
