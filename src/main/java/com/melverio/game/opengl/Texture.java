/*
 * Describes one texture image: its source file, folder and view ids, its pixel size and wrapped
 * size, and optional column widths for images that hold several frames side by side. textureId and
 * colWidths stay mutable; the other fields are final.
 */
package com.melverio.game.opengl;

public class Texture {
	public Texture(int folderId, int viewId, String file, int width, int hight, int wrapWidth, int wrapHeight) {
		this.folderId = folderId;
		this.viewId = viewId;
		fileName = file;
		this.width = width;
		this.height = hight;
		this.wrapWidth = wrapWidth;
		this.wrapHeight = wrapHeight;
	}

	public Texture(int folderId, int viewId, String file, int width, int hight, int wrapWidth, int wrapHeight, float[] colsWidth) {
		this(folderId, viewId, file, width, hight, wrapWidth, wrapHeight);
		this.colWidths = colsWidth;
	}

	/**
	 * Splits the width into equal columns; for example, width 300 with 3 columns gives three
	 * widths of 100.
	 */
	public Texture(int folderId, int viewId, String file, int width, int hight, int wrapWidth, int wrapHeight, int cols) {
		this(folderId, viewId, file, width, hight, wrapWidth, wrapHeight);
		colWidths = new float[cols];
		for (int i = 0; i < cols; i++) {
			// Multiplying by 1f forces float division, so widths that do not divide evenly keep
			// their fractions.
			colWidths[i] = width * 1f / cols;
		}
	}

	public int textureId;
	public final int folderId;
	public final int viewId;
	public final String fileName;
	public final int width;
	public final int height;
	public final int wrapWidth;
	public final int wrapHeight;
	public float[] colWidths;
}
