package org.andengine.c.g;

/** Stand-in for the engine's text: its size comes from the font size and the text. */
public class b_2 extends org.andengine.c.a_2 {
	private final String text;

	public b_2(float pX, float pY, org.andengine.opengl.b.e pFont, String pText, c pOptions, org.andengine.opengl.e.g pVertexBufferObjectManager) {
		b(pX, pY);
		text = pText;
		String[] lines = pText.split("\n");
		for (String line : lines) {
			width = Math.max(width, line.length() * pFont.j() / 2);
		}
		height = lines.length * pFont.j();
	}

	@Override
	protected String k() {
		return "text \"" + text.replace("\n", " ") + "\"";
	}
}
