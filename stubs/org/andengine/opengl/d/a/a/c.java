package org.andengine.opengl.d.a.a;

/** Stand-in for the engine's buildable atlas: its sources are placed when it is built. */
public class c extends a_2 {

	public c(org.andengine.opengl.d.e pTextureManager, int pWidth, int pHeight, org.andengine.opengl.d.g pOptions) {
		super(pTextureManager, pWidth, pHeight, pOptions);
	}

	/** Places every source added since the last clear, or throws when they do not fit. */
	public void a(org.andengine.opengl.d.a.b.a.a pBuilder) throws org.andengine.opengl.d.a.b.a.f {
		pBuilder.a(sources, width, height);
	}
}
