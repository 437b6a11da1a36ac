/*
 * Generates random motion parameters for a star particle from the game's shared Random. One mode
 * fans particles inside a cone at a fixed vertical speed with randomized delay and life; the other
 * sends them in a random direction at a fixed speed. Callers read the results through the getters
 * after calling randomPara, and they can override life and delay.
 */
package com.melverio.game.cityjump.game;

import java.util.Random;

public class StarRandomPara {

	private Game _game;
	private float _x;
	private float _y;
	private float _speedX;
	private float _speedY;
	private float _delay;
	private float _life;

	Random _random;

	public StarRandomPara(Game game) {
		_game = game;
		_random = _game.getRandom();
	}

	/**
	 * remainingAngle is the full cone width, so the horizontal speed is at most
	 * speedY·tan(angle/2). For example, angle 90 and speedY 10 give up to ±10. With minLife 100,
	 * delay is 0–119 and life is 60 + 0–39. nextInt needs a positive bound, so minLife must be at
	 * least 2.5.
	 */
	public void randomPara(double remainingAngle, float origX, float origY,
			float speedY, float minLife) {

		double tan = Math.tan(Math.toRadians(remainingAngle / 2));

		_x = origX;
		_y = origY;

		float maxspeedX = (float) (speedY * tan);

		_speedX = _random.nextFloat() * maxspeedX;
		if (_random.nextBoolean()){
			_speedX = -_speedX;

		}

		_speedY = speedY;

		int injLife = (int) (minLife * 1.2);

		_delay = _random.nextInt(injLife);

		int base = (int) (minLife * 0.4);
		int inj = (int) ((minLife - base));

		_life = _random.nextInt(base) + inj;

	}

	/**
	 * The horizontal part is random in [0, length) and the vertical part completes a vector of the
	 * given length; each sign is then flipped at random. Position stays unchanged, delay is 0–99
	 * and life is always 300.
	 */
	public void randomPara(float length) {

		_speedX = length * (_random.nextFloat());

		_speedY = (float) Math.sqrt(length * length
				- _speedX * _speedX);

		if (_random.nextBoolean())
			_speedX = -_speedX;
		if (_random.nextBoolean())
			_speedY = -_speedY;

		_delay = _random.nextInt(100);

		int base = 120;
		int inj = 300 - base;

		_life = inj + base;

	}

	public float getX() {
		return _x;
	}

	public float getY() {
		return _y;
	}

	public float getSpeedX() {
		return _speedX;
	}

	public float getSpeedY() {
		return _speedY;
	}

	public float getLife() {
		return _life;
	}

	public void setLife(float life) {
		_life = life;
	}

	public float getDelay() {
		return _delay;
	}

	public void setDelay(float delay) {
		_delay = delay;
	}

}
