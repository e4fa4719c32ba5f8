package kidz.bwainy.livewallroom;

class SetsTimerListener implements org.andengine.b.b.d.a {
	
	final LivewallSets sets;
	
	SetsTimerListener(final LivewallSets lwsets) {
		super();
		sets = lwsets;
	}
	
    @Override
    public void a(final org.andengine.b.b.d.b timerHandler) {
    	// counter counts callbacks here. A failed load is swallowed and E still runs. Step 2
    	// then calls buildScene without checking whether loading succeeded.
    	sets.counter++;
    	if(sets.counter == 1) {
    		try {
	    		sets.loadSound();
	    		sets.loadResources();
    		} catch(final Exception e) {
    			// loading failures are ignored
    		}
    		
    		timerHandler.E();
    	}
    	if(sets.counter == 2) {
    		sets.buildScene();
			sets.loadingSprite.ah();
			sets.titleBgSprite.ah();
			sets.splashAtlas.h();
			sets.splashBgAtlas.h();
			sets.loadingSprite.S();
			sets.titleBgSprite.S();
			sets.titleBgSprite2.S();
			sets.a_3.b(timerHandler);
    	}
    }
   
}
