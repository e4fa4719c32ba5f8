package org.andengine.f;

/** Stand-in for the engine's horizontal alignment. */
public enum m_2 {
	CENTER
}
