package org.andengine.opengl.d.a.b.a;

import java.util.List;

/** Stand-in for the engine's atlas builder: places the sources in rows, in the order added. */
public class a {
	private final int border, spacing, padding;

	public a(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		border = pBorderSpacing;
		spacing = pSourceSpacing;
		padding = pSourcePadding;
	}

	public void a(List<org.andengine.opengl.d.d.b> sources, int width, int height) throws f {
		int x = border, y = border, rowHeight = 0;
		for (org.andengine.opengl.d.d.b source : sources) {
			int w = (int) source.e() + 2 * padding, h = (int) source.f() + 2 * padding;
			if (x + w > width - border) {
				x = border;
				y += rowHeight + spacing;
				rowHeight = 0;
			}
			if (x + w > width - border || y + h > height - border) {
				throw new f();
			}
			source.a(x + padding, y + padding);
			x += w + spacing;
			rowHeight = Math.max(rowHeight, h);
		}
	}
}
