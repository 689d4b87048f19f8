package sk.minotra.spf;

import android.graphics.Bitmap;

import java.io.DataInputStream;

import simple.video.Image;

/** Reads RGB565 palettes and image packs of palette indices from the class path. */
class Packs {

	char[] readPal(String strFile, int iCount) {
		try (DataInputStream pDin = new DataInputStream(getClass().getResourceAsStream(strFile))) {
			char[] pal = new char[iCount];
			for (int i = 0; i < iCount; i++) {
				pal[i] = pDin.readChar();
			}
			return pal;
		} catch (Throwable pE) {
			System.out.println("readPal exception : " + pE.toString());
		}
		return null;
	}

	/** A short count, then per image short width, short height and width*height palette indices. */
	Image[] loadTilesFromBin(String strFile, char[] pal) {
		try (DataInputStream pDin = new DataInputStream(getClass().getResourceAsStream(strFile))) {
			Image[] pImgs = new Image[pDin.readShort()];
			for (int i = 0; i < pImgs.length; i++) {
				int iW = pDin.readShort();
				int iH = pDin.readShort();
				int[] iPixels = new int[iW * iH];
				for (int j = 0; j < iPixels.length; j++) {
					int c = pal[pDin.readUnsignedByte()];
					iPixels[j] = 0xff000000 | (c & 0xf800) << 8 | (c & 0x7e0) << 5 | (c & 0x1f) << 3;
				}
				pImgs[i] = new Image(Bitmap.createBitmap(iPixels, iW, iH, Bitmap.Config.ARGB_8888));
			}
			return pImgs;
		} catch (Throwable pE) {
			System.out.println("loadTilesFromBin exception : " + pE.toString());
		}
		return null;
	}
}
