package kidz.bwainy.livewallroom;

import org.andengine.input.a.a_2;

class SetsBackTouchSprite extends org.andengine.c.f.i {
	
	final LivewallSets sets;
	
	SetsBackTouchSprite(final LivewallSets lwsets, final float pX, final float pY, final org.andengine.opengl.d.d.b pTiledTextureRegion, final org.andengine.opengl.e.g pVertexBufferObjectManager) {
	    super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	    sets = lwsets;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean handled = false;
		// Acts only when e() is 0 and photosChanged is false. Every other event returns false.
		if (pSceneTouchEvent.e() == 0 && !sets.photosChanged) {
			sets.playClickSound();
			sets.setEditMode(false);
			handled = true;
		}
	    return handled;
	}
    
}
