package sk.minotra.j2ab;

public final class R {
    public static final class drawable {
        public static final int icon = 0x7f020037;
        public static final int inlogic = 0x7f020038;
        public static final int malexko = 0x7f020039;
        public static final int no = 0x7f02003a;
        public static final int velkexko = 0x7f02003d;
    }
    public static final class id {
        public static final int editText = 0x7f0a002e;
        public static final int imageView1 = 0x7f0a003b;
        public static final int midpform = 0x7f0a0030;
        public static final int midpgauge = 0x7f0a0031;
        public static final int midpgauge_label = 0x7f0a0032;
        public static final int midpgauge_progressbar = 0x7f0a0033;
        public static final int midplist = 0x7f0a0034;
        public static final int midplistitem = 0x7f0a0035;
        public static final int midplistitem_image = 0x7f0a0036;
        public static final int midplistitem_text = 0x7f0a0037;
        public static final int midpstringitem = 0x7f0a0038;
        public static final int midpstringitem_label = 0x7f0a0039;
        public static final int midpstringitem_value = 0x7f0a003a;
        public static final int relativeLayout1 = 0x7f0a002d;
    }
    public static final class layout {
        public static final int dialog_text_entry = 0x7f030000;
        public static final int main = 0x7f030001;
        public static final int midpform = 0x7f030003;
        public static final int midpgauge = 0x7f030004;
        public static final int midplist = 0x7f030005;
        public static final int midplistitem = 0x7f030006;
        public static final int midpstringitem = 0x7f030007;
        public static final int splash = 0x7f030008;
    }
    public static final class string {
        public static final int app_name = 0x7f060002;
        public static final int btn_cancel = 0x7f060000;
        public static final int btn_ok = 0x7f060001;
    }
    public static final class style {
        public static final int Theme_NoBackground = 0x7f070000;
    }
}
