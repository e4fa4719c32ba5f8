package kidz.bwainy.livewallroom;

import org.andengine.input.a.a_2;

class SetsToggleTouchSprite extends org.andengine.c.f.i {
	
	final LivewallSets sets;
	
	SetsToggleTouchSprite(final LivewallSets lwsets, final float pX, final float pY, final org.andengine.opengl.d.d.b pTiledTextureRegion, final org.andengine.opengl.e.g pVertexBufferObjectManager) {
	    super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	    sets = lwsets;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean handled = true;
		// touchActive lives on sets, so a 0 on any sprite arms the 1 branch here. A 1 while
		// touchActive is false returns false.
		if (pSceneTouchEvent.e() == 0  && !sets.photosChanged) {
			sets.touchActive = true;
		} else if (pSceneTouchEvent.e() == 1 && sets.touchActive) {
			sets.touchActive = false;
		} else {
			handled = false;
		}
	    return handled;
	}
    
}
