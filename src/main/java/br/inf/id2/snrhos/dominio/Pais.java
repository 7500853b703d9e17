/*
 * Maps a PAIS row to a country with an id and a descricao, and nothing else. It has no setters.
 * The one-argument constructor builds an instance that holds only the id, and that instance equals
 * any loaded Pais with the same id.
 */
package br.inf.id2.snrhos.dominio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A country. The id is the code listed in Constantes.MERCOSUL (BRASIL is 1058). Shown in the combo
 * boxes by its descricao; the forms select by id, so equals and hashCode go by paisId.
 */
@Entity
@Table(name = "PAIS")
@NamedQueries({
    // findAll sorts by descricao for the combo boxes. findByDescricao matches the stored text
    // exactly with = and returns a list, so repeated names give several rows.
    @NamedQuery(name = "Pais.findAll", query = "SELECT p FROM Pais p ORDER BY p.descricao"),
    @NamedQuery(name = "Pais.findByDescricao", query = "SELECT p FROM Pais p WHERE p.descricao = :descricao")})
public class Pais implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "PAIS_ID")
    private Long paisId;
    @Column(name = "DESCRICAO")
    private String descricao;

    public Pais() {
    }

    public Pais(Long paisId) {
        this.paisId = paisId;
    }

    public Pais(Long paisId, String descricao) {
        this.paisId = paisId;
        this.descricao = descricao;
    }

    public Long getPaisId() {
        return paisId;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching equals.
        return paisId != null ? paisId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Pais)) {
            return false;
        }
        Pais other = (Pais) object;
        // Compares ids only, so new Pais(1058L) equals the loaded Brazil row even though it has no
        // descricao.
        return paisId == null ? other.paisId == null : paisId.equals(other.paisId);
    }

    @Override
    public String toString() {
        // Returns descricao as is, so an instance built with only an id returns null here.
        return descricao;
    }
}
