package br.inf.id2.snrhos.views;

/**
 * Holds no code: its resource file, resources/SnrhosView.properties, names the persistence unit
 * (key entityManager.persistenceUnit) that Util, the DAOs and MeioHospedagemView open.
 */
public class SnrhosView {
}
