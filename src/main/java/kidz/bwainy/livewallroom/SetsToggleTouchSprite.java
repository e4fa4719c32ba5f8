package kidz.bwainy.livewallroom;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class SetsToggleTouchSprite extends org.andengine.c.f.i {
	
	final LivewallSets sets;
	
	SetsToggleTouchSprite(final LivewallSets lwsets, final float pX, final float pY, final org.andengine.opengl.d.d.b pTextureRegion, final org.andengine.opengl.e.g pVertexBufferObjectManager) {
	    super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	    sets = lwsets;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean handled = true;
		// touchActive lives on sets, so an ACTION_DOWN on any sprite arms the ACTION_UP branch
		// here. An ACTION_UP while touchActive is false returns false.
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN  && !sets.photosChanged) {
			sets.touchActive = true;
		} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP && sets.touchActive) {
			sets.touchActive = false;
		} else {
			handled = false;
		}
	    return handled;
	}
    
}
